/*
 * Immutable holder for one int font size adjustment. It is compared by value, so two instances
 * holding the same number are equal and hash alike.
 */
package app.consent;

public final class FontSizeAdjustment {
    public final int fontSizeAdjustment;

    public FontSizeAdjustment(int i) {
        this.fontSizeAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        int fontSizeAdjustment = this.fontSizeAdjustment;
        return (obj instanceof FontSizeAdjustment) &&
                fontSizeAdjustment == ((FontSizeAdjustment) obj).fontSizeAdjustment;
    }

    @Override
    public final int hashCode() {
        int fontSizeAdjustment = this.fontSizeAdjustment;
        // The hash is the adjustment itself, which stays consistent with equals because equals
        // compares only that field.
        return fontSizeAdjustment;
    }

    @Override
    public final String toString() {
        return Strings.format("OCSystemFontSize(fontSizeAdjustment=", this.fontSizeAdjustment);
    }
}
