package app.consent;

import android.content.Context;
import android.content.Intent;

/**
 * Sends an intent from a context (the broadcast of a launch_intent custom action).
 */
public interface IntentLauncher {
    void launch(Context context, Intent intent);
}
