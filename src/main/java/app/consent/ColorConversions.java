package app.consent;

/** Conversions of packed colours. */
public final class ColorConversions {
    private ColorConversions() {}

    /** The ARGB int of a packed colour. */
    public static int toArgb(long color) {
        return ComposeColor.toArgb(color);
    }
}
