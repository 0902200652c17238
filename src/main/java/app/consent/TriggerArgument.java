package app.consent;

/**
 * A value of a local trigger expression (an argument or a result): text, a whole number or a
 * yes/no. Each reads as the other kinds where the text allows it; otherwise the read throws
 * IllegalArgumentException.
 */
public abstract class TriggerArgument {
    public abstract String text();

    public StringWrapper asString() {
        return new StringWrapper(text());
    }

    public TriggerResult asBoolean() {
        String text = text();
        if ("true".equalsIgnoreCase(text)) {
            return TriggerResult.YES;
        }
        if ("false".equalsIgnoreCase(text)) {
            return TriggerResult.NO;
        }
        throw new IllegalArgumentException("Not a boolean: " + text);
    }

    public IntWrapper asInt() {
        String text = text();
        try {
            return new IntWrapper(Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not an integer: " + text, e);
        }
    }

    @Override
    public String toString() {
        return text();
    }
}
