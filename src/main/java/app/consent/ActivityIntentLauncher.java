package app.consent;

import android.content.Context;
import android.content.Intent;

/**
 * The graph's IntentLauncher: sends the intent from the given context as a broadcast (the
 * "broadcast" intent_type of the launch_intent custom action, its one caller in the program).
 */
public final class ActivityIntentLauncher implements IntentLauncher {
    @Override
    public void launch(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
