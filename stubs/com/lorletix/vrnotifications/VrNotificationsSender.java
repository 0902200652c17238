// Host stand-in: the headset OS vr-notifications service, which delivers silent push payloads to apps as SILENT_PAYLOAD broadcasts.
package com.lorletix.vrnotifications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.lorletix.vrnotifications.properties.NotificationsProperties;

/**
 * Sends a silent push the way the OS does: action SILENT_PAYLOAD, the payload as the Parcelable
 * extra "data_payload" (NotificationsProperties, nine strings; a silent payload's JSON data is
 * its message), addressed to one receiver of the target app.
 */
public final class VrNotificationsSender {
    public static final String ACTION_SILENT_PAYLOAD = "com.lorletix.vrnotifications.intent.action.SILENT_PAYLOAD";
    public static final String EXTRA_DATA_PAYLOAD = "data_payload";

    private VrNotificationsSender() {
    }

    /** The properties of a silent push with the given id (fbid) and JSON data. */
    public static NotificationsProperties silentPayload(String fbid, String jsonData) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(fbid);
            parcel.writeString(null); // subtitle
            parcel.writeString("silent"); // type
            parcel.writeString(null); // tag
            parcel.writeString(null); // imageUrl
            parcel.writeString(null); // title
            parcel.writeString(jsonData); // message: the data
            parcel.writeString(null); // deepLink
            parcel.writeString(null); // actionUrl
            parcel.setDataPosition(0);
            return NotificationsProperties.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The broadcast the OS sends to receiver for properties. */
    public static Intent intentFor(ComponentName receiver, NotificationsProperties properties) {
        Intent intent = new Intent(ACTION_SILENT_PAYLOAD);
        intent.setComponent(receiver);
        intent.putExtra(EXTRA_DATA_PAYLOAD, properties);
        return intent;
    }

    public static void send(Context context, ComponentName receiver, NotificationsProperties properties) {
        context.sendBroadcast(intentFor(receiver, properties));
    }
}
