package app.consent;

/**
 * A color space of packed colors, known by its id (the low six bits of a packed color that is not
 * sRGB). The ones the app uses are in ColorSpaces.
 */
public final class ColorSpace {
    public final String name;
    public final int id;

    public ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return this.name + " (id=" + this.id + ")";
    }
}
