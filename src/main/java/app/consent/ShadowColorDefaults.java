package app.consent;

/** Converters for shadow values. */
public final class ShadowColorDefaults {
    private ShadowColorDefaults() {}

    /** A layer pair animates as its primary layer; a layer converts back to a pair of it. */
    public static final ColorStateMap<ShadowOffsetsPair, ShadowColorValue> defaultColors = new ColorStateMap<>(
            pair -> pair.primary, layer -> ShadowOffsetsPair.fromSource(null, layer));
}
