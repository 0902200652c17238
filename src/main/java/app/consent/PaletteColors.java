package app.consent;

/**
 * Four colours of a palette, from primary through quaternary, each packed as a Compose colour.
 */
public final class PaletteColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long quaternary;

    public PaletteColors(long primary, long secondary, long tertiary, long quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
