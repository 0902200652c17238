/*
 * A script boolean with two shared instances, TRUE and FALSE; the private constructor keeps of()
 * as the way to get one.
 */
package app.consent;

/**
 * A CsDsl boolean; TRUE and FALSE are the only instances.
 */
public final class BoolValue extends ScriptValue {
    /**
     * TYPE must come before TRUE and FALSE, since static fields initialize in order and the
     * constructor passes TYPE to super.
     */
    public static final ParamType<BoolValue> TYPE = new ParamType<>(BoolValue.class, "Bool");
    public static final BoolValue TRUE = new BoolValue(true);
    public static final BoolValue FALSE = new BoolValue(false);
    public final boolean value;

    private BoolValue(boolean value) {
        super(TYPE);
        this.value = value;
    }

    public static BoolValue of(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    protected int compareSameType(ScriptValue other) {
        // Orders false before true; other is cast to BoolValue.
        return Boolean.compare(value, ((BoolValue) other).value);
    }

    @Override
    public String text() {
        return String.valueOf(value);
    }

    @Override
    public BoolValue asBoolean() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
