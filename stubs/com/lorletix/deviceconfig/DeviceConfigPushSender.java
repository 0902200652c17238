// Host stand-in: the headset OS device-config service, which pushes a client's new config values to it (DC_SET_CLIENT_VALUES).
package com.lorletix.deviceconfig;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;

/**
 * Builds and sends a service-side push: extras "ir" (the Java-serialised
 * StorageInternalRepresentation), "id" (push id), "ep" (emergency push), "atm" (sent by
 * automation) and "te" (test execution id, with automation only).
 */
public final class DeviceConfigPushSender {
    public static final String ACTION = "oculus.intent.action.DC_SET_CLIENT_VALUES";

    private DeviceConfigPushSender() {
    }

    public static Intent pushIntent(ComponentName receiver, StorageInternalRepresentation config, long pushId,
            boolean emergency, boolean automation, String testExecutionId) {
        Intent intent = new Intent(ACTION);
        intent.setComponent(receiver);
        intent.putExtra("ir", config);
        intent.putExtra("id", pushId);
        intent.putExtra("ep", emergency);
        intent.putExtra("atm", automation);
        if (automation && testExecutionId != null) {
            intent.putExtra("te", testExecutionId);
        }
        return intent;
    }

    public static void send(Context context, Intent pushIntent) {
        context.sendBroadcast(pushIntent);
    }
}
