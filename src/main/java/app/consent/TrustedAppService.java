package app.consent;

import android.app.Activity;
import android.content.Intent;

/** Starts the app's consent flow screen for a component of the app. */
public final class TrustedAppService {
    /**
     * args is the launch intent (action, "flow_name" and the other extras); it is kept inside
     * this app's package.
     */
    public void launchConsent(Activity activity, Intent args) {
        Intent intent = new Intent(args);
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }
}
