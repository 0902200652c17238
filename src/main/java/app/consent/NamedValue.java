package app.consent;

public interface NamedValue{
    /**
     * Returns the text this value is sent as (with the outcome, as an input value).
     */
    String getValueText();
}
