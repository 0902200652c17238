/*
 * Rounded corner shapes, each built once when the class loads and then shared, one for each radius
 * from 8 to 36.
 */
package app.consent;

/** Rounded corner shapes by radius. */
public abstract class CornerShapes {
    public static final RoundedShape Radius8 = new RoundedShape(8.0f);
    public static final RoundedShape Radius12 = new RoundedShape(12.0f);
    public static final RoundedShape Radius16 = new RoundedShape(16.0f);
    public static final RoundedShape Radius20 = new RoundedShape(20.0f);
    public static final RoundedShape Radius24 = new RoundedShape(24.0f);
    public static final RoundedShape Radius36 = new RoundedShape(36.0f);
    /**
     * Full takes no radius of its own; it reuses the shared RoundedShape.CIRCLE instance.
     */
    public static final RoundedShape Full = RoundedShape.CIRCLE;
}
