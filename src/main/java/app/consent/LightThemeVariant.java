package app.consent;

import com.meta.rl.trust.service.R;

/**
 * The design-system variants of the app theme, always light: the app's Theme.TrustService.Light
 * (res/values/themes.xml), which holds the theme attributes that the consent screens read.
 */
public enum LightThemeVariant {
    RLDS_1_0(R.style.Theme_TrustService_Light),
    PREMIUM(R.style.Theme_TrustService_Light),
    HULK(R.style.Theme_TrustService_Light);

    private final int lightRes;

    LightThemeVariant(int lightRes) {
        this.lightRes = lightRes;
    }

    public final int getLightRes() {
        return lightRes;
    }
}
