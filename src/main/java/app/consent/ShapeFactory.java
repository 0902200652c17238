/*
 * Creates a new RoundedShape with the given corner radius on each call.
 */
package app.consent;

/** Builds shapes. */
public abstract class ShapeFactory {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
