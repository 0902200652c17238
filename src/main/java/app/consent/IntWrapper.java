package app.consent;

/** A whole number made by a local trigger method: a CsDsl Int. */
public final class IntWrapper extends IntValue {
    public IntWrapper(int value) {
        super(value);
    }
}
