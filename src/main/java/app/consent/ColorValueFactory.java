package app.consent;

/** Boxes a resolved colour. */
public abstract class ColorValueFactory {
    public static ColorValue create(long color) {
        return new ColorValue(color);
    }
}
