package app.consent;

/** A text value (of a local trigger method, or a mapped url): a CsDsl String. */
public final class StringWrapper extends StringValue {
    public final String value;

    public StringWrapper(String value) {
        super(value);
        this.value = value;
    }
}
