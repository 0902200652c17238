package app.consent;

/**
 * Modifier for text that keeps the font's own padding above and below its lines (the platform
 * default, so it changes nothing in layout).
 */
public abstract class LocaleExtKt {
    public static final UiModifier IncludeFontPadding = UiModifier.Companion;
}
