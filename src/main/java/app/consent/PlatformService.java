package app.consent;

import android.content.Intent;

/**
 * The platform SDK provider service of this app (graph binding 57): how clients reach it.
 */
public final class PlatformService {
    public static final String DESCRIPTOR = "horizon.platform.service.aidl.IHzPlatformServiceProvider";

    /** The bind intent for the provider service in the given package. */
    public Intent bindIntent(String packageName) {
        return new Intent(DESCRIPTOR).setPackage(packageName);
    }
}
