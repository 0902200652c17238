package app.consent;

/** A solid colour brush. */
public final class ColorBox extends Brush {
    public final long color;

    public ColorBox(long color) {
        this.color = color;
    }
}
