/*
 * Shapes are values keyed only by radius: equals and hashCode both follow its float bits, and
 * toString names the rectangle and circle cases.
 */
package app.consent;

/** A rectangle with rounded corners of radius dp (0: a plain rectangle; -1: a circle). */
public final class RoundedShape implements SurfaceShape, CornerShape {
    public static final RoundedShape RECTANGLE = new RoundedShape(0.0f);
    public static final RoundedShape CIRCLE = new RoundedShape(-1.0f);

    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which matches
        // floatToIntBits in hashCode.
        return other instanceof RoundedShape && Float.compare(radius, ((RoundedShape) other).radius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(radius);
    }

    @Override
    public String toString() {
        // Any negative radius prints as CircleShape; a radius of 8 prints
        // RoundedCornerShape(8.0.dp).
        return radius == 0.0f ? "RectangleShape" : radius < 0 ? "CircleShape" : "RoundedCornerShape(" + radius + ".dp)";
    }
}
