package app.consent;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public class StringResources {
    /** The graph's string reader (binding 25); kind is the binding's variant. */
    public StringResources(int kind) {
    }

    /** String id i of the application's resources. */
    public String getString(int i) {
        return ApplicationHolder.get().getString(i);
    }

    /**
     * Reads Resources from a composition local and returns string id i, so it must run during
     * composition.
     */
    public static final String getStringRes(Composer composer, int i) {
        return ((Resources) CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A04, composer)).getString(i);
    }

    /** Same as getStringRes. */
    public static String get(Composer composer, int i) {
        return getStringRes(composer, i);
    }
}
