package app.consent;

/** Tints an image with a colour. */
public final class ColorFilter {
    public final long color;

    public ColorFilter(long color) {
        this.color = color;
    }

    public static ColorFilter tint(long color) {
        return new ColorFilter(color);
    }
}
