package app.consent;

public interface NamedValue{
    /**
     * Returns the text this value is sent as (with the outcome, as an input value).
     */
    String getValueText();

    /** Returns the text this value is shown as; by default its value text. */
    default String getDisplayText() {
        return getValueText();
    }
}
