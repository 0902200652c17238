package app.consent;

/** Dimensions of the theme in dp: spacing is the gap that a header leaves before its title. */
public final class ThemeDimensions {
    public static final ThemeDimensions DEFAULT = new ThemeDimensions(24.0f);

    public final float spacing;

    public ThemeDimensions(float spacing) {
        this.spacing = spacing;
    }

    /** The dimensions in effect at the composer's position (the theme provides no other set). */
    public static ThemeDimensions current(Composer composer) {
        return DEFAULT;
    }
}
