package app.consent;

/** The kinds of typed value references. */
public abstract class ValueTypes {
    public static final ValueType ENTRY = new ValueType("entry");
}
