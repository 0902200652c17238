package app.consent;

import horizonos.os.Build;

public abstract class HorizonOsSdkUtil {
    /**
     * True only when the reported SDK version is at least i, so an equal version counts as
     * supported.
     */
    public static boolean isSdkAtLeast(int i) {
        try {
            if (Build.HorizonOsSdk.getVersion() >= i) {
                return true;
            }
            return false;
        } catch (NoClassDefFoundError unused) {
            // The Horizon OS SDK is not available on this device.
            return false;
        }
    }
}
