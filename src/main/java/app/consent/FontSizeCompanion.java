/*
 * Maps the integer stored under the "font_size" preference to a FontSize value.
 */
package app.consent;

import com.lorletix.os.PreferencesManager;

public final class FontSizeCompanion {
    public FontSizeCompanion() {
    }

    public final FontSize fromPreferences(PreferencesManager preferencesManager) {
        Checks.requireNonNullArg(preferencesManager, 0);
        // getInteger returns a pair whose second part holds the value, and a null there is
        // rejected by Checks.requireNonNull.
        Number number = (Number) preferencesManager.getInteger("font_size").second;
        Checks.requireNonNull(number);
        int intValue = number.intValue();
        FontSize fontSize = FontSize.Small;
        // Small, Large, ExtraLarge and Largest are tried in that order, and the first whose
        // getSetting matches wins. Any other number, including Medium's own setting, falls through
        // to Medium.
        if (intValue == fontSize.getSetting()) {
            return fontSize;
        }
        fontSize = FontSize.Large;
        if (intValue == fontSize.getSetting()) {
            return fontSize;
        }
        fontSize = FontSize.ExtraLarge;
        if (intValue == fontSize.getSetting()) {
            return fontSize;
        }
        fontSize = FontSize.Largest;
        if (intValue == fontSize.getSetting()) {
            return fontSize;
        }
        return FontSize.Medium;
    }

    public FontSizeCompanion(int i) {
    }
}
