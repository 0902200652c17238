package app.consent;

/** The color spaces the app uses: sRGB (id 0, every int color) and Oklab (id 17, for mixing). */
public abstract class ColorSpaces {
    public static final ColorSpace DEFAULT = new ColorSpace("sRGB IEC61966-2.1", 0);
    public static final ColorSpace OKLAB = new ColorSpace("Oklab", 17);

    /** The color space of a color space id. */
    public static ColorSpace get(int id) {
        if (id == DEFAULT.id) {
            return DEFAULT;
        }
        if (id == OKLAB.id) {
            return OKLAB;
        }
        throw new IllegalArgumentException("Unknown color space id " + id);
    }
}
