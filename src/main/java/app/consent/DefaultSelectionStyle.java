package app.consent;

/** Shows a text field's text as it is. */
public final class DefaultSelectionStyle implements TextSelectionStyleProvider {
    public static final DefaultSelectionStyle INSTANCE = new DefaultSelectionStyle();

    private DefaultSelectionStyle() {
    }

    @Override
    public SelectionStyle provide(AnnotatedText annotatedText) {
        return new SelectionStyle(annotatedText);
    }
}
