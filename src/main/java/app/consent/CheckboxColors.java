package app.consent;

/** The colours of a checkbox: its box when checked and unchecked, and its check mark (theme attributes). */
public final class CheckboxColors {
    public static final CheckboxColors Default = new CheckboxColors(2130969335, 2130969337, 2130969335);

    public final int checkedBoxColorAttr;
    public final int uncheckedBoxColorAttr;
    public final int checkmarkColorAttr;

    public CheckboxColors(int checkedBoxColorAttr, int uncheckedBoxColorAttr, int checkmarkColorAttr) {
        this.checkedBoxColorAttr = checkedBoxColorAttr;
        this.uncheckedBoxColorAttr = uncheckedBoxColorAttr;
        this.checkmarkColorAttr = checkmarkColorAttr;
    }
}
