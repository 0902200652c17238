package app.consent;

import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;

import java.util.HashMap;
import java.util.Map;

/**
 * A client's params in memory, one map per type, each guarded by its own lock. A CachedParam's
 * value is the one in use; its defaultValue is what is written back to storage on a cache flush.
 */
public final class MemoryState {
    public volatile String paramsMapVersion;
    public final Map<String, CachedParam<Boolean>> boolParams = new HashMap<>();
    public final Map<String, CachedParam<Long>> longParams = new HashMap<>();
    public final Map<String, CachedParam<Double>> doubleParams = new HashMap<>();
    public final Map<String, CachedParam<String>> stringParams = new HashMap<>();
    public final Object boolLock = new Object();
    public final Object longLock = new Object();
    public final Object doubleLock = new Object();
    public final Object stringLock = new Object();
    public final ParamMap<Boolean> boolParamMap = new ParamMap<>(boolParams, boolLock);
    public final ParamMap<Long> longParamMap = new ParamMap<>(longParams, longLock);
    public final ParamMap<Double> doubleParamMap = new ParamMap<>(doubleParams, doubleLock);
    public final ParamMap<String> stringParamMap = new ParamMap<>(stringParams, stringLock);
    public final ParamState boolParamState = new ParamState();
    public final ParamState longParamState = new ParamState();
    public final ParamState doubleParamState = new ParamState();
    public final ParamState stringParamState = new ParamState();

    /**
     * Fills the maps from a stored config. A param without a known type, with the schema-default
     * marker or with an unreadable number is left out, so reads of it get the reader's default.
     */
    public void load(StorageInternalRepresentation config) {
        paramsMapVersion = config.ParamsMapVersion;
        for (StorageParam param : config.Params) {
            if (param.mValue == null || "__USE__SCHEMA__DEFAULT__".equals(param.mValue)) {
                continue;
            }
            try {
                loadParam(param);
            } catch (NumberFormatException e) {
                AppLog.logWarning("MemoryState", "Unreadable stored value of " + param.mName);
            }
        }
    }

    private void loadParam(StorageParam param) {
        {
            if ("boolean".equals(param.mType)) {
                put(boolParams, boolLock, param, Boolean.valueOf(param.mValue));
            } else if ("long".equals(param.mType)) {
                put(longParams, longLock, param, Long.valueOf(param.mValue));
            } else if ("double".equals(param.mType)) {
                put(doubleParams, doubleLock, param, Double.valueOf(param.mValue));
            } else if ("string".equals(param.mType)) {
                put(stringParams, stringLock, param, param.mValue);
            }
        }
    }

    private static <T> void put(Map<String, CachedParam<T>> params, Object lock, StorageParam param, T value) {
        ValueLoggingIdPair<T> pair = new ValueLoggingIdPair<>(param.mLoggingId, value, ConfigValueState.STORED_VALUE,
                param.mMobileConfigValueSource, param.mValuePropagationMechanism,
                param.mServerEvalTimestamp == null ? 0L : param.mServerEvalTimestamp);
        synchronized (lock) {
            params.put(param.mName, new CachedParam<>(pair, pair, param.mIsSessionless));
        }
    }
}
