/*
 * Sets the context's day-night theme: HULK when the enabled flag is on, otherwise PREMIUM when
 * ThemeHolder.isPremium holds, otherwise RLDS_1_0.
 */
package app.consent;

import android.content.Context;

public abstract class ThemeApplier {
    public static final void applyTheme(final Context context) {
        Checks.checkNotNull(context, 0);
        ThemeVariant variant = FlagReader.getBoolean(ThemeHolder.settings.enabledFlag) ? ThemeVariant.HULK : ThemeHolder.isPremium() ? ThemeVariant.PREMIUM : ThemeVariant.RLDS_1_0;
        context.setTheme(variant.getDayNightRes());
    }
}
