package app.consent;

import com.meta.rl.trust.service.R;

/**
 * The design-system variants of the app theme, day/night following the system: the app's
 * Theme.TrustService (res/values/themes.xml, res/values-night/themes.xml), which holds the theme
 * attributes that the consent screens read.
 */
public enum ThemeVariant {
    RLDS_1_0(R.style.Theme_TrustService),
    PREMIUM(R.style.Theme_TrustService),
    HULK(R.style.Theme_TrustService);

    private final int dayNightRes;

    ThemeVariant(int dayNightRes) {
        this.dayNightRes = dayNightRes;
    }

    public final int getDayNightRes() {
        return dayNightRes;
    }
}
