package app.consent;

/**
 * A CsDsl string (also the value of a text input field's state).
 */
public class StringValue extends ScriptValue implements NamedValue {
    public static final ParamType<StringValue> TYPE = new ParamType<>(StringValue.class, "String");
    public final String text;

    public StringValue(String text) {
        super(TYPE);
        this.text = text;
    }

    @Override
    protected int compareSameType(ScriptValue other) {
        return String.valueOf(text).compareTo(String.valueOf(((StringValue) other).text));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && java.util.Objects.equals(((StringValue) other).text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }

    @Override
    public String text() {
        return text;
    }

    /** The typed text, as a text input's value goes with the outcome. */
    @Override
    public String getValueText() {
        return text;
    }

    @Override
    public String toString() {
        return '"' + text + '"';
    }
}
