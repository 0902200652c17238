package app.consent;

/** The text leaf (see TextBox.render) as the chips name it. */
public abstract class TextComponents {
    public static final void text(Composer composer, Modifier modifier, PointerInput style, String text, Function1 onTextLayout,
            int overflow, int maxLines, int minLines, int changed, int defaults, boolean softWrap) {
        TextBox.render(composer, modifier, style, text, onTextLayout, overflow, maxLines, minLines, changed, defaults, softWrap);
    }
}
