/*
 * Builds masked text of the same length as the input, one bullet per character. The flags argument
 * is not read, and the mask is always U+2022.
 */
package app.consent;

/** Shows a password field's text as one bullet per character. */
public final class PasswordTransform implements TextSelectionStyleProvider {
    public final char mask;

    public PasswordTransform(int flags) {
        this.mask = '\u2022';
    }

    @Override
    public SelectionStyle provide(AnnotatedText annotatedText) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < annotatedText.length(); i++) {
            masked.append(mask);
        }
        return new SelectionStyle(new AnnotatedText(masked.toString()));
    }
}
