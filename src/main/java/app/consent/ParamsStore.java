package app.consent;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;

/**
 * A device-config client's view of its stored params (the defaults when nothing is stored), by
 * param name: the whole record, its value, logging id or value source.
 */
public final class ParamsStore {
    /** The stored record of name, or null. */
    public StorageParam query(Context context, String name) {
        StorageInternalRepresentation config = ConfigStorage.read(context);
        if (config == null) {
            config = DefaultConfigProvider.getDefault(context);
        }
        for (StorageParam param : config.Params) {
            if (name.equals(param.mName)) {
                return param;
            }
        }
        return null;
    }

    /** The stored value of name, or null. */
    public String get(Context context, String name) {
        StorageParam param = query(context, name);
        return param == null ? null : param.mValue;
    }

    public String resolve(Context context, String name) {
        return get(context, name);
    }

    /** The logging id of name's stored value, or null. */
    public String fetch(Context context, String name) {
        StorageParam param = query(context, name);
        return param == null ? null : param.mLoggingId;
    }

    /** Where name's stored value came from (UNKNOWN when none). */
    public MobileConfigValueSource lookup(Context context, String name) {
        StorageParam param = query(context, name);
        return param == null || param.mMobileConfigValueSource == null
                ? MobileConfigValueSource.UNKNOWN : param.mMobileConfigValueSource;
    }
}
