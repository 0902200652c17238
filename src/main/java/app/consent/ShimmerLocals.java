package app.consent;

/** The local of the shimmer colours of loading placeholders (the theme's LocalRlThemeMode key). */
public final class ShimmerLocals {
    private ShimmerLocals() {}

    public static final ProvidableLocal<ShimmerColors> LocalShimmerColors = (ProvidableLocal<ShimmerColors>) RlThemeLocals.LocalRlThemeMode;
}
