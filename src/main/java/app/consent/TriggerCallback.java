package app.consent;

import android.os.RemoteException;

/**
 * Receives what a trigger handler produced: success, failure, an intent to start, or
 * notifications to show.
 */
public interface TriggerCallback {
    void onTriggerResult(NotificationTrigger result) throws RemoteException;
}
