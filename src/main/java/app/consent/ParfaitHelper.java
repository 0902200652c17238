/*
 * Looks up a system service binder by name through the hidden ServiceManager.getService using
 * reflection. It logs and returns null when the service is absent or the reflective call fails.
 */
package app.consent;

import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public abstract class ParfaitHelper {
    public static final IBinder getServiceBinder(String str) {
        try {
            // Exceptions other than the four caught types reach the caller.
            Object obj = Class.forName("android.os.ServiceManager").getMethod("getService", String.class).invoke(ObjectFactories.newObject(), str);
            if (obj != null) {
                return (IBinder) obj;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("ParfaitHelper", "Failed to get service Binder", e);
        }
        Log.e("ParfaitHelper", ComposeChecks.joinWithBuilder("Binder Not Found for Service ", str, ScalarHelpers.newStringBuilder()));
        return null;
    }
}
