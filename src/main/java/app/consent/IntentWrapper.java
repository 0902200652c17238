package app.consent;

import android.content.Context;
import android.content.Intent;

/**
 * Makes a notification's intent safe to hand out in a PendingIntent: a copy, explicit to this
 * app's package, whose extras unparcel with the app's class loader.
 */
public final class IntentWrapper {
    private Intent intent;

    public void prepare(Intent intent, ClassLoader classLoader) {
        Intent copy = new Intent(intent);
        copy.setExtrasClassLoader(classLoader);
        this.intent = copy;
    }

    public Intent build(Context context) {
        if (intent == null) {
            throw new IllegalStateException("prepare was not called");
        }
        Intent result = new Intent(intent);
        result.setPackage(context.getPackageName());
        return result;
    }
}
