package app.consent;

import android.content.Context;
import android.content.Intent;

/**
 * Hands an intent to the graph's launcher (graph binding 66).
 */
public final class ConsentNavigator {
    public void open(Context context, Intent intent) {
        ServiceRegistry.get().resolve(ServiceKeys.of(ServiceIds.launcher)).launch(context, intent);
    }
}
