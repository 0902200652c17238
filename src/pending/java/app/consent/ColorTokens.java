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

    /** The default indication in the colours of the two attributes (flags unused). */
    public static Indication2 create(int colorAttr, int pressedColorAttr, int flags) {
        return new Indication2(DefaultIndication.INSTANCE, colorAttr, pressedColorAttr);
    }
}
