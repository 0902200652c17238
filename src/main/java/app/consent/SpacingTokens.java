/*
 * Named spacing dimensions built once from float sizes. SPACE_M is 100 / 5.0 = 20 and SPACE_XXS is
 * 100 / 12.5 = 8, so the sizes rise from XXS to XL as 8, 12, 16, 20, 24, 36, with XXXL at 1000.
 */
package app.consent;

public abstract class SpacingTokens {
    public static final Dimension SPACE_XXXL = DimensionFactory.dimensionOf(1000.0F);
    public static final Dimension SPACE_XS = DimensionFactory.dimensionOf(12.0F);
    public static final Dimension SPACE_S = DimensionFactory.dimensionOf(16.0F);
    public static final Dimension SPACE_M = DimensionFactory.dimensionOf(100 / 5.0F);
    public static final Dimension SPACE_L = DimensionFactory.dimensionOf(24.0F);
    public static final Dimension SPACE_XL = DimensionFactory.dimensionOf(36.0F);
    public static final Dimension SPACE_XXS = DimensionFactory.dimensionOf(100 / 12.5F);
}
