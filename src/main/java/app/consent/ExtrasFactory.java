package app.consent;

/**
 * A value with a packed key (0 for the default key), as handed back by DispatchRunnable kind 11.
 */
public final class ExtrasFactory {
    public final long key;
    public final Object value;

    private ExtrasFactory(long key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static ExtrasFactory create(long key, Object value) {
        return new ExtrasFactory(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtrasFactory && ((ExtrasFactory) other).key == key
                && java.util.Objects.equals(((ExtrasFactory) other).value, value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(key) * 31 + java.util.Objects.hashCode(value);
    }
}
