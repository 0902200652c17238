/*
 * Exposes RoundedShape's rectangle and circle instances under shorter names.
 */
package app.consent;

/** Shape constants. */
public abstract class Shapes {
    public static final RoundedShape RECTANGLE = RoundedShape.RECTANGLE;
    public static final RoundedShape CIRCLE = RoundedShape.CIRCLE;
}
