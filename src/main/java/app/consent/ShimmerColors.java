/*
 * Immutable set of six packed colours used for shimmer effects, compared field by field and hashed
 * over all six. defaultColors is built once when the class loads, while ImageLoadingComposableKt
 * supplies a set of its own.
 */
package app.consent;

public final class ShimmerColors extends LayoutModifierElement {
    public final long baseColor;
    public final long dimmedColor;
    public final long highlightColor;
    public final long edgeColor;
    public final long borderColor;
    public final long glowColor;
    public static final ShimmerColors defaultColors;

    static {
        // Arguments map by constructor position, not by field order. The base is white at 2
        // percent alpha; highlight and edge share one colour at 6 percent; dimmed uses another
        // colour at 4 percent; glow is white at 30 percent and border white at 15 percent.
        ShimmerColors shimmerColors = new ShimmerColors(Colors.withAlpha(0.02f, Colors.White),
                Colors.withAlpha(0.06f, 4278845530L << 32), Colors.withAlpha(0.04f, 4279179550L << 32), Colors.withAlpha(0.06f, 4278845530L << 32),
                Colors.withAlpha(0.3f, Colors.White), Colors.withAlpha(0.15f, Colors.White));
        defaultColors=shimmerColors;
    }

    /**
     * The third parameter fills dimmedColor and the sixth fills borderColor, which differs from
     * the field declaration order. Callers pass base, highlight, dimmed, edge, glow, border.
     */
    public ShimmerColors(long j, long j2, long j3, long j4, long j5, long j6) {
        super(0);
        this.baseColor=j;
        this.highlightColor=j2;
        this.dimmedColor=j3;
        this.edgeColor=j4;
        this.glowColor=j5;
        this.borderColor=j6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShimmerColors == false) {
            return false;
        }
        ShimmerColors shimmerColors = (ShimmerColors)obj;
        return this.baseColor == shimmerColors.baseColor &&
                this.highlightColor == shimmerColors.highlightColor &&
                this.dimmedColor == shimmerColors.dimmedColor &&
                this.edgeColor == shimmerColors.edgeColor &&
                this.glowColor == shimmerColors.glowColor &&
                this.borderColor == shimmerColors.borderColor;
    }

    @Override
    public final int hashCode() {
        // The hash folds the six longs in the same order that equals compares them, starting from
        // baseColor.
        return MiscHelpers.finishHash(
                ComposerChangedCheck.mixLong(
                        ComposerChangedCheck.mixLong(
                                ComposerChangedCheck.mixLong(
                                        ComposerChangedCheck.mixLong(
                                                ObjectHelpers.hashLong(this.baseColor), this.highlightColor), this.dimmedColor), this.edgeColor), this.glowColor), this.borderColor);
    }
}
