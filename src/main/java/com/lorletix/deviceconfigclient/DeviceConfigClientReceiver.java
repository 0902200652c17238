package com.lorletix.deviceconfigclient;

import android.util.Log;

import app.consent.AppContext;
import app.consent.GatedBroadcastReceiver;

/**
 * Receives the device-config service's pushes (action "oculus.intent.action.DC_SET_CLIENT_VALUES")
 * for this app's client. The handling is the device-config branch of
 * GatedBroadcastReceiver.handleReceivedIntent.
 */
public final class DeviceConfigClientReceiver extends GatedBroadcastReceiver {
    private static final String TAG = "DeviceConfigClientReceiver";

    /** Set once a push came from automation; debug logging then stays on. */
    public boolean inAutomation;
    /** The client the pushes are for: this app's package. */
    public final String clientName;

    public DeviceConfigClientReceiver() {
        this.clientName = AppContext.get().getPackageName();
    }

    public static void logWarning(DeviceConfigClientReceiver receiver, String message) {
        Log.w(TAG, receiver.clientName + ": " + message);
    }

    public static void logException(DeviceConfigClientReceiver receiver, Throwable throwable) {
        Log.e(TAG, receiver.clientName + ": " + throwable, throwable);
    }
}
