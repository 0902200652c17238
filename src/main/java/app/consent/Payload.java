package app.consent;

/**
 * The value of a text field: its text (read as annotatedText and text), the selection (a packed
 * text range) and the composing region (null when none). Equal when all three are.
 */
public final class Payload {
    public final AnnotatedText annotatedText;
    public final AnnotatedText text;
    public final Object composition;
    public final long selection;

    public Payload(AnnotatedText text, Object composition, long selection) {
        this.annotatedText = text;
        this.text = text;
        this.composition = composition;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload that = (Payload) other;
        return selection == that.selection && Checks.areEqual(annotatedText, that.annotatedText)
                && Checks.areEqual(composition, that.composition);
    }

    @Override
    public int hashCode() {
        int hash = annotatedText == null ? 0 : annotatedText.hashCode();
        hash = hash * 31 + Long.hashCode(selection);
        return hash * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedText + "', selection=" + selection + ", composition=" + composition + ")";
    }
}
