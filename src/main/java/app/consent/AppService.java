package app.consent;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/** Starts the app's activities on behalf of its components. */
public interface AppService {
    void startActivityForResult(Activity activity, Intent intent, int requestCode);

    /** Starts only activities of the calling app itself. */
    AppService SAME_APP = (activity, intent, requestCode) -> {
        ComponentName target = intent.resolveActivity(activity.getPackageManager());
        String pkg = target != null ? target.getPackageName()
                : intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        if (!activity.getPackageName().equals(pkg)) {
            throw new SecurityException("Not an activity of this app: " + intent);
        }
        activity.startActivityForResult(intent, requestCode);
    };
}
