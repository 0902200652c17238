package app.consent;

/** An indeterminate loading indicator (a spinning ring). */
public final class LoadingIndicator {
    private LoadingIndicator() {}

    /**
     * Emits the indicator box. Bits of defaults mark arguments left out: 1 modifier, 2 color,
     * 4 stroke width; left-out colour and width take the theme's (recorded as null).
     */
    public static void render(Composer composer, Modifier modifier, ComposeColor color, Float strokeWidth, int changed, int defaults) {
        composer.startReplaceableGroup(-1797466358);
        Modifier indicatorModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        ComposeColor indicatorColor = (defaults & 2) != 0 ? null : color;
        Float indicatorWidth = (defaults & 4) != 0 ? null : strokeWidth;
        ComposeRenderer.render(composer, indicatorModifier.then(new ModifierElement("loadingIndicator", indicatorColor, indicatorWidth)), changed);
        composer.endReplaceableGroup();
    }
}
