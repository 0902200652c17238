/*
 * Static shape constants: DEFAULT, Default, INSTANCE and primary alias one rectangle, while
 * defaultShape and BORDER are built with 8.0f and 16.0f.
 */
package app.consent;

/** The shapes of borders and surfaces. */
public abstract class Palette {
    public static final RoundedShape DEFAULT = RoundedShape.RECTANGLE;
    public static final RoundedShape Default = DEFAULT;
    public static final RoundedShape INSTANCE = DEFAULT;
    public static final RoundedShape defaultShape = new RoundedShape(8.0f);
    public static final RoundedShape primary = DEFAULT;
    public static final RoundedShape BORDER = new RoundedShape(16.0f);
}
