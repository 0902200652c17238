package app.consent;

/** What a text field shows for its text: the transformed text (a password shows dots). */
public final class SelectionStyle {
    public final AnnotatedText text;

    public SelectionStyle(AnnotatedText text) {
        this.text = text;
    }
}
