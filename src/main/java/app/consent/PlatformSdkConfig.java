/*
 * Opens this app's private "horizon_platform_sdk" preferences once, at construction, and reads a
 * boolean flag from them through ConfigReader. Because the flag is read on every call, a change to
 * the preferences shows at the next call.
 */
package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The platform SDK's settings (graph binding 107): the "horizon_platform_sdk" preferences, keys
 * prefixed "horizon_platform_sdk:".
 */
public final class PlatformSdkConfig {
    public static final String PREFERENCES = "horizon_platform_sdk";

    public final Application application;
    public final SharedPreferences settings;

    public PlatformSdkConfig(Application application) {
        this.application = application;
        this.settings = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean isConsentProviderEnabled() {
        // The stored key carries the "horizon_platform_sdk:" prefix, so it must be written with
        // that same prefix to be seen here.
        return ConfigReader.of(settings).getBoolean("horizon_platform_sdk:consent_provider_enabled");
    }
}
