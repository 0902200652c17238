/*
 * Pairs a theme with a resource id as a value, where the constructor's attributeRes is stored as
 * themeResId. Two wrappers are equal when the ids match and the themes compare equal through
 * Checks.areEqual.
 */
package app.consent;

import android.content.res.Resources;

public final class ThemeWrapper extends LayoutModifierElement {
    public final int themeResId;
    public final Resources.Theme theme;

    public ThemeWrapper(Resources.Theme theme, int attributeRes) {
        super(0);
        this.themeResId = attributeRes;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeWrapper)) {
            return false;
        }
        ThemeWrapper themeWrapper = (ThemeWrapper) obj;
        return this.themeResId == themeWrapper.themeResId && Checks.areEqual(this.theme, themeWrapper.theme);
    }

    @Override
    public final int hashCode() {
        // The hash adds the theme's hash to 31 times the id; for example, id 2 with a theme hash
        // of 100 gives 162.
        return ComposeChecks.hashOf(this.theme) + (this.themeResId * 31);
    }

    @Override
    public final String toString() {
        return ComposeChecks.appendAndGet(this.theme, ScalarHelpers.newStringBuilder().append("ThemeWrapper(themeResId=").append(this.themeResId).append(", theme="));
    }
}
