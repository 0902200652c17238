package app.consent;

public abstract class ColorTokens {
    /**
     * Cubic easing curves, each given by the control points x1, y1, x2, y2.
     */
    public static final Easing TransparentBlue = new CubicEasing(0.0f, 0.0f, 1.0f, 0.0f);
    public static final Easing DarkRedFill = new CubicEasing(0.45f, 0.11f, 0.1f, 1.0f);
    public static final Easing ErrorRed = new CubicEasing(0.25f, 0.0f, 0.0f, 1.0f);
    public static final Easing SuccessGreen = new CubicEasing(0.16f, 1.0f, 0.3f, 1.0f);
    public static final Easing Black = new CubicEasing(0.0f, 0.0f, 0.0f, 1.0f);

    /** Palette colours, darkest first, packed as Compose colours (sRGB ARGB in the high 32 bits). */
    public static final long primary = 0xFF212121L << 32;
    public static final long secondary = 0xFF616161L << 32;
    public static final long tertiary = 0xFF9E9E9EL << 32;
    public static final long quaternary = 0xFFE0E0E0L << 32;

    /** The default indication in the colours of the two attributes (flags unused). */
    public static Indication2 create(int colorAttr, int pressedColorAttr, int flags) {
        return new Indication2(DefaultIndication.INSTANCE, colorAttr, pressedColorAttr);
    }
}
