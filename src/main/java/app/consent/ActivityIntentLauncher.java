package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The graph's IntentLauncher: starts the intent from the given context, in a new task when that
 * context is not an activity.
 */
public final class ActivityIntentLauncher implements IntentLauncher {
    @Override
    public void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
