/*
 * Gives the activity context a theme made of the base context's theme with the themeResId style
 * applied over it, rebuilt whenever themeResId changes.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/**
 * The activity's context with the prompt theme (themeResId) applied over the activity's own theme.
 */
public final class ConsentThemeWrapper extends ContextThemeWrapper {
    public int themeResId;
    public Resources.Theme theme;
    public int appliedResId;

    public ConsentThemeWrapper(Context base) {
        super(base, 0);
    }

    @Override
    public final Resources.Theme getTheme() {
        // appliedResId records which style the cached theme holds, so assigning themeResId later
        // makes the next call rebuild the theme; a themeResId of zero applies no style.
        if (theme == null || appliedResId != themeResId) {
            theme = getResources().newTheme();
            Resources.Theme baseTheme = getBaseContext().getTheme();
            if (baseTheme != null) {
                theme.setTo(baseTheme);
            }
            if (themeResId != 0) {
                theme.applyStyle(themeResId, true);
            }
            appliedResId = themeResId;
        }
        return theme;
    }
}
