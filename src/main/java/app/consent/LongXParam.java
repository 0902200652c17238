package app.consent;

/** A packed size (width and height as two floats in a long) held as an object. */
public final class LongXParam {
    public final long value;

    public LongXParam(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongXParam && ((LongXParam) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
