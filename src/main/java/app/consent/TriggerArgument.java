package app.consent;

/**
 * A CsDsl value as a method receives it (see ScriptValue): text, a whole number or a yes/no.
 * Each reads as the other kinds where the text allows it; otherwise the read throws
 * IllegalArgumentException.
 */
public abstract class TriggerArgument {
    public abstract String text();

    public StringWrapper asString() {
        return new StringWrapper(text());
    }

    public BoolValue asBoolean() {
        String text = text();
        if ("true".equalsIgnoreCase(text)) {
            return BoolValue.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return BoolValue.FALSE;
        }
        throw new IllegalArgumentException("Not a boolean: " + text);
    }

    public IntValue asInt() {
        String text = text();
        try {
            return new IntValue(Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not an integer: " + text, e);
        }
    }
}
