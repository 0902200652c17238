package app.consent;

/**
 * The system font size setting ("font_size" preference) and the adjustment, in the text's own
 * unit, that it adds to system font dimensions. Medium is the default and adds nothing.
 */
public enum FontSize {
    Small(0, -2),
    Medium(1, 0),
    Large(2, 2),
    ExtraLarge(3, 4),
    Largest(4, 6);

    public static final FontSizeCompanion Companion = new FontSizeCompanion();

    private final int setting;
    private final int fontSizeAdjustment;

    FontSize(int setting, int fontSizeAdjustment) {
        this.setting = setting;
        this.fontSizeAdjustment = fontSizeAdjustment;
    }

    /** The value stored under the "font_size" preference. */
    public final int getSetting() {
        return this.setting;
    }

    public final int getFontSizeAdjustment() {
        return this.fontSizeAdjustment;
    }
}
