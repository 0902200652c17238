package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/** A context of the activity with its own theme resource (themeResId, applied on first use). */
public final class ThemeOverride extends ContextThemeWrapper {
    public int themeResId;
    private int appliedResId;

    public ThemeOverride(Context base) {
        super(base, 0);
    }

    @Override
    public Resources.Theme getTheme() {
        if (themeResId != 0 && appliedResId != themeResId) {
            appliedResId = themeResId;
            super.setTheme(themeResId);
        }
        return super.getTheme();
    }
}
