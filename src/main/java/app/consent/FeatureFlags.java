package app.consent;

import android.content.Context;

import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;

/**
 * Boolean feature switches read from the device config (the stored params, or the defaults when
 * nothing is stored). A switch is on when its param's value is "true".
 */
public final class FeatureFlags {
    public final Context context;

    public FeatureFlags(Context context) {
        this.context = context;
    }

    public static FeatureFlags get(Context context) {
        return new FeatureFlags(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public boolean isEnabled(String name) {
        StorageInternalRepresentation config = ConfigStorage.read(context);
        if (config == null) {
            config = DefaultConfigProvider.getDefault(context);
        }
        for (StorageParam param : config.Params) {
            if (name.equals(param.mName)) {
                return "true".equalsIgnoreCase(param.mValue);
            }
        }
        return false;
    }
}
