/*
 * Holds menu item metrics, a text style and five float dimensions, with value equality over all
 * six fields. MenuItemIconContentLambda casts a MenuSize to this type to read its icon box size,
 * icon padding and text style.
 */
package app.consent;

/**
 * Implementation of menu size configuration with spacing, typography, and icon parameters.
 */
public final class MenuSizeValues extends LayoutModifierElement implements MenuSize {
    public final float horizontalPadding;
    public final TextStyle textStyle;
    public final float iconPadding;
    public final float verticalPadding;
    public final float trailingGap;
    public final float iconBoxSize;

    public MenuSizeValues(TextStyle textStyle, float horizontalPadding, float iconPadding, float verticalPadding, float trailingGap, float iconBoxSize) {
        super(0);
        // textStyle is checked before any field is assigned.
        Checks.checkParameterNotNull(textStyle, 1);
        this.horizontalPadding = horizontalPadding;
        this.textStyle = textStyle;
        this.iconPadding = iconPadding;
        this.verticalPadding = verticalPadding;
        this.trailingGap = trailingGap;
        this.iconBoxSize = iconBoxSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuSizeValues) {
                MenuSizeValues that = (MenuSizeValues) obj;
                // Each float is compared through Float.compare, which, unlike ==, tells 0.0 from
                // -0.0 and matches NaN with NaN. The text style is compared with Checks.areEqual.
                if (ComposeChecks.isZeroResult(Float.compare(this.horizontalPadding, that.horizontalPadding)) && Checks.areEqual(this.textStyle, that.textStyle) && ComposeChecks.isZeroResult(Float.compare(this.iconPadding, that.iconPadding)) && ComposeChecks.isZeroResult(Float.compare(this.verticalPadding, that.verticalPadding)) && ComposeChecks.isZeroResult(Float.compare(this.trailingGap, that.trailingGap)) && ComposeChecks.isZeroResult(Float.compare(this.iconBoxSize, that.iconBoxSize))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in the order equals checks them, starting from horizontalPadding
        // and ending with iconBoxSize.
        int result = BooleanUtils.hashFloat(this.horizontalPadding);
        int result2 = ComposeChecks.hashObject(this.textStyle, result);
        int result3 = ComposeChecks.hashCombine(result2, this.iconPadding);
        int result4 = ComposeChecks.hashCombine(result3, this.verticalPadding);
        int result5 = ComposeChecks.hashCombine(result4, this.trailingGap);
        return BooleanUtils.hashCombineFloat(result5, this.iconBoxSize);
    }
}
