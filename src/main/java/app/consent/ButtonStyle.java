package app.consent;

/** The look of a button: its foreground (icon) and text colours from theme attributes. */
public final class ButtonStyle {
    public static final ButtonStyle Primary = new ButtonStyle("Primary", 2130969335, 2130969335);
    public static final ButtonStyle Secondary = new ButtonStyle("Secondary", 2130969337, 2130969337);
    public static final ButtonStyle Borderless = new ButtonStyle("Borderless", 2130969335, 2130969335);

    public final String name;
    public final int foregroundAttr;
    public final int textColorAttr;

    public ButtonStyle(String name, int foregroundAttr, int textColorAttr) {
        this.name = name;
        this.foregroundAttr = foregroundAttr;
        this.textColorAttr = textColorAttr;
    }

    /** The icon colour, read from the theme. */
    public long getForegroundColor(Composer composer, int changed) {
        return ColorResourceKt.resolveColor(composer, foregroundAttr);
    }

    /** The text colour attribute. */
    public int getTextColor(Composer composer, int changed) {
        return textColorAttr;
    }

    @Override
    public String toString() {
        return name;
    }
}
