package app.consent;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity intent from a context.
 */
public interface IntentLauncher {
    void launch(Context context, Intent intent);
}
