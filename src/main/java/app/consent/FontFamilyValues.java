package app.consent;

/** A font family by name (null name: the platform default). */
public final class FontFamilyValues {
    public static final FontFamilyValues Default = new FontFamilyValues(null);

    public final String name;

    public FontFamilyValues(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name != null ? name : "FontFamily.Default";
    }
}
