/*
 * Wraps a Java int as a script value of the Int parameter type. Its ordering, equality and text
 * all come from the number.
 */
package app.consent;

/**
 * A CsDsl int.
 */
public class IntValue extends ScriptValue {
    /**
     * All Int values share this one type tag, which is passed to the superclass.
     */
    public static final ParamType<IntValue> TYPE = new ParamType<>(IntValue.class, "Int");
    public final int value;

    public IntValue(int value) {
        super(TYPE);
        this.value = value;
    }

    @Override
    protected int compareSameType(ScriptValue other) {
        // The cast assumes other is an IntValue. Integer.compare avoids the overflow that a
        // subtraction could give.
        return Integer.compare(value, ((IntValue) other).value);
    }

    @Override
    public boolean equals(Object other) {
        // Subclasses such as IntWrapper count as equal when they hold the same number.
        return other instanceof IntValue && ((IntValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String text() {
        return String.valueOf(value);
    }

    @Override
    public IntValue asInt() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
