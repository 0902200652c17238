/*
 * Wraps one packed colour long as a brush with value equality.
 */
package app.consent;

/** A brush of one colour. */
public final class SolidColor extends Brush {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only color, so same-colour brushes match as map keys.
        return other instanceof SolidColor && ((SolidColor) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
