/*
 * Returns the light-theme resource using the same precedence as ThemeApplier: HULK when the
 * enabled flag is on, then PREMIUM, then RLDS_1_0.
 */
package app.consent;

public abstract class ThemeResources {
    @kotlin.Deprecated(message = "Use AppCompatDelegate.setDefaultNightMode() instead")
    public static final int getLightThemeRes() {
        LightThemeVariant variant = FlagReader.getBoolean(ThemeHolder.settings.enabledFlag) ? LightThemeVariant.HULK : ThemeHolder.isPremium() ? LightThemeVariant.PREMIUM : LightThemeVariant.RLDS_1_0;
        return variant.getLightRes();
    }
}
