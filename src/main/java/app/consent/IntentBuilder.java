package app.consent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intent a PendingIntent wraps: the caller sets the target intent (with extras to add,
 * or null), build gives the intent ready for the context it is started from.
 */
public abstract class IntentBuilder {
    public Intent intent;

    public final IntentBuilder setIntent(Intent intent, Bundle extras) {
        Intent target = new Intent(intent);
        if (extras != null) {
            target.putExtras(extras);
        }
        this.intent = target;
        return this;
    }

    public abstract Intent build(Context context);
}
