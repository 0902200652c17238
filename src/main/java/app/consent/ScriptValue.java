package app.consent;

/**
 * A CsDsl value. Values of one type compare by content; comparing values of different types
 * throws EvalException. Methods receive and give values under the name TriggerArgument.
 */
public abstract class ScriptValue extends TriggerArgument {
    public final ParamType type;

    protected ScriptValue(ParamType type) {
        this.type = type;
    }

    public final int compareTo(Object other) {
        if (!(other instanceof ScriptValue) || ((ScriptValue) other).type != type) {
            throw new EvalException("Cannot compare " + this + " (" + type + ") with " + other, null);
        }
        return compareSameType((ScriptValue) other);
    }

    protected abstract int compareSameType(ScriptValue other);
}
