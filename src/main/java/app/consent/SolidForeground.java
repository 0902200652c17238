/*
 * Holds a packed colour long as a text foreground style, compared and hashed by that value alone.
 */
package app.consent;

/** A solid text colour (packed colour long). */
public class SolidForeground implements ForegroundStyle {
    public final long color;

    public SolidForeground(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidForeground && ((SolidForeground) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    /**
     * Subclasses such as SpanStyleColor inherit this and print as ColorStyle too; since equals
     * tests instanceof, a SpanStyleColor equals a SolidForeground of the same colour.
     */
    @Override
    public String toString() {
        return "ColorStyle(" + ComposeColor.describe(color) + ")";
    }
}
