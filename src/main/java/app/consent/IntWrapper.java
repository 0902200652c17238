package app.consent;

/** A whole-number value of a local trigger expression. */
public final class IntWrapper extends TriggerArgument {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public String text() {
        return String.valueOf(value);
    }

    @Override
    public IntWrapper asInt() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntWrapper && ((IntWrapper) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
