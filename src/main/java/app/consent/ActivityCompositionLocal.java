/*
 * Exposes a static composition-local provider whose default value comes from ActivityFinder, which
 * resolves the current Activity.
 */
package app.consent;

import android.app.Activity;

public abstract class ActivityCompositionLocal {
    public static final ProviderBase<Activity> LocalActivity;

    static {
        ProviderBase<Activity> staticProvider = new StaticProvider<>(ActivityFinder.INSTANCE);
        LocalActivity = staticProvider;
    }

}
