package app.consent;

/** A condition side that is a plain text. */
public final class TextOperand implements ConditionValue {
    public final String text;

    public TextOperand(String text) {
        this.text = text;
    }
}
