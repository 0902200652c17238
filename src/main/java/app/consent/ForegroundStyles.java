package app.consent;

/** Text colours. */
public abstract class ForegroundStyles {
    /** A solid colour, or null (no colour) for an unspecified one. */
    public static ForegroundStyle fromColor(long color) {
        return color != ComposeColor.Unspecified ? new SolidForeground(color) : null;
    }
}
