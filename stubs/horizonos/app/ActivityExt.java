// Host stand-in: the headset OS activity extensions (horizonos.app.ActivityExt), which give an activity's volumetric window token; here an activity has one only when the host has attached it.
package horizonos.app;

import android.app.Activity;
import android.os.IBinder;

import horizonos.view.VolumetricWindowToken;

import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityExt {
    private static final Map<Activity, VolumetricWindowToken> tokens = new WeakHashMap<>();

    private ActivityExt() {
    }

    /** Attaches (or with null, detaches) the volumetric window token of an activity. */
    public static synchronized void attach(Activity activity, VolumetricWindowToken token) {
        if (token == null) {
            tokens.remove(activity);
        } else {
            tokens.put(activity, token);
        }
    }

    /** The activity's volumetric window token, or null when it is not in a volumetric window. */
    public static synchronized VolumetricWindowToken getVolumetricWindowToken(Activity activity) {
        return tokens.get(activity);
    }

    /** The binder of the activity's volumetric window token, or null. */
    public static synchronized IBinder getVolumetricToken(Activity activity) {
        VolumetricWindowToken token = tokens.get(activity);
        return token == null ? null : token.getBinder();
    }
}
