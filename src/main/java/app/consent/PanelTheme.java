package app.consent;

/** The colour of a panel's background. */
public final class PanelTheme {
    public final long color;

    public PanelTheme(long color) {
        this.color = color;
    }

    /** The packed colour for a panel of the given packed size: one colour fills every size. */
    public long resolve(Density density, long size) {
        return color;
    }
}
