package app.consent;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class StringResources {
    /**
     * Reads Resources from a composition local and returns string id i, so it must run during
     * composition.
     */
    public static final String getStringRes(Composer composer, int i) {
        return ((Resources) CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A04, composer)).getString(i);
    }
}
