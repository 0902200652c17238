package app.consent;

/** Reads a lazily initialised Boolean flag. */
public final class FlagReader {
    private FlagReader() {
    }

    /** The flag's value; the holder must hold a Boolean. */
    public static boolean getBoolean(ValueHolder<?> flag) {
        return ((Boolean) flag.getValue()).booleanValue();
    }
}
