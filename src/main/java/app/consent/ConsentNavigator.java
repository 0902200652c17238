package app.consent;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen of the app by intent, through the graph's launcher (graph binding 66).
 */
public final class ConsentNavigator {
    public void open(Context context, Intent intent) {
        ServiceRegistry.get().resolve(ServiceKeys.of(ServiceIds.launcher)).launch(context, intent);
    }
}
