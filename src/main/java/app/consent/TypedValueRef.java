package app.consent;

/** A value together with its kind and its source. */
public final class TypedValueRef {
    public final ValueType type;
    public final ValueSource source;
    public final Object value;

    public TypedValueRef(ValueType type, ValueSource source, Object value) {
        this.type = type;
        this.source = source;
        this.value = value;
    }
}
