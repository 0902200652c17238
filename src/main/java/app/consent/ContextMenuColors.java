/*
 * Holds the five packed color values a context menu item is drawn with, as immutable fields. Two
 * instances are equal only when all five values match exactly. hashCode folds the same five
 * fields, so equal instances always hash alike, and toString prints each value by name.
 */
package app.consent;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        long defaultColor = ComposeColor.DEFAULT;
        // Compares the raw long values, so two colors that look alike but are packed differently
        // count as unequal.
        return this.backgroundColor == contextMenuColors.backgroundColor && this.textColor == contextMenuColors.textColor && this.iconColor == contextMenuColors.iconColor && this.disabledTextColor == contextMenuColors.disabledTextColor && this.disabledIconColor == contextMenuColors.disabledIconColor;
    }

    @Override
    public final int hashCode() {
        long defaultColor = ComposeColor.DEFAULT;
        // Folds the fields in a fixed order: background, text, icon, disabled text, then disabled
        // icon. Changing the set of fields here without changing equals breaks the rule that equal
        // objects share a hash.
        return BuilderHelpers.finishHash(ChangedFlags.combineHash(ChangedFlags.combineHash(ChangedFlags.combineHash(BitHelpers.hashOf(this.backgroundColor), this.textColor), this.iconColor), this.disabledTextColor), this.disabledIconColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelpers.newBuilder();
        sb.append("ContextMenuColors(backgroundColor=");
        ComposeHelpers.appendValue(sb, this.backgroundColor);
        sb.append(", textColor=");
        ComposeHelpers.appendValue(sb, this.textColor);
        sb.append(", iconColor=");
        ComposeHelpers.appendValue(sb, this.iconColor);
        sb.append(", disabledTextColor=");
        ComposeHelpers.appendValue(sb, this.disabledTextColor);
        // The last label's builder is kept so finishToString can append the described disabled
        // icon color and close the text.
        StringBuilder sb5 = sb.append(", disabledIconColor=");
        return ChangedFlags.finishToString(ComposeColor.describe(this.disabledIconColor), sb5);
    }

    /**
     * Argument order differs from field declaration order. Callers pass background, text, icon,
     * disabled text, then disabled icon.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
}
