package app.consent;

/**
 * A CsDsl value. Values of one type compare by content; comparing values of different types
 * throws EvalException.
 */
public abstract class ScriptValue {
    public final ParamType type;

    protected ScriptValue(ParamType type) {
        this.type = type;
    }

    public final int compareTo(Object other) {
        if (other == null || other.getClass() != getClass()) {
            throw new EvalException("Cannot compare " + this + " (" + type + ") with " + other, null);
        }
        return compareSameType((ScriptValue) other);
    }

    protected abstract int compareSameType(ScriptValue other);
}
