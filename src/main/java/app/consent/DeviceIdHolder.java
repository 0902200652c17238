package app.consent;

import android.os.Build;

/**
 * The device id sent with consent requests: the hardware serial, read once; "PERMISSION_DENIED"
 * when the app may not read it (as the other senders of device_id do).
 */
public final class DeviceIdHolder {
    public static final SyncLazy<String> instance = new SyncLazy<>(LazyMode.SYNCHRONIZED, (LazyDelegate<String>) DeviceIdHolder::readSerial);

    private DeviceIdHolder() {
    }

    static String readSerial() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return "PERMISSION_DENIED";
        }
    }
}
