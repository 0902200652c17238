package app.consent;

/** A boxed packed long (two 32-bit halves, such as an x/y position), compared by value. */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongValue(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
