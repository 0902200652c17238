package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * An intent that starts an activity. Started from anything but an activity (the service, the
 * application) it needs a new task.
 */
public final class ActivityIntentBuilder extends IntentBuilder {
    @Override
    public Intent build(Context context) {
        if (intent == null) {
            throw new IllegalStateException("No intent set");
        }
        Intent built = new Intent(intent);
        if (!(context instanceof Activity)) {
            built.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return built;
    }
}
