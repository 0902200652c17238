/*
 * Serves typed reads of config params from a MemoryState snapshot that is filled once, when the
 * client is built. The snapshot comes from ConfigStorage, or from DefaultConfigProvider when
 * nothing is stored. Each read goes through resolveCachedValue: it marks the name as read, falls
 * back to the reader's default when the name is missing, and records the value with eventLogger.
 * getDeviceValue adds a storage lookup for names missing from memory. close lowers the shared
 * instanceCount once per client.
 */
package app.consent;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;
import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A device-config client of this app. While one is open (instanceCount above zero) a normal
 * service push is not written to storage, so reads of a live client never see the store change
 * under them. Its params are loaded into memory from storage (or the defaults) when it opens.
 */
public final class DeviceConfigClient implements AutoCloseable {
    public static final AtomicInteger instanceCount = new AtomicInteger();

    public final Context context;
    public final ParamsStore paramsMap = new ParamsStore();
    public final TypedReader.TypedReaders typedReaders = new TypedReader.TypedReaders();
    public final MemoryState memoryState = new MemoryState();
    public final ParamState paramState = new ParamState();
    public final ParamValueSink eventLogger = new ParamValueSink();
    /** Guards the per-key lists of reads waiting for a value. */
    public final Object lock = new Object();
    public final Map<String, LinkedList<Callback2<Boolean>>> boolCache = new HashMap<>();
    public final Map<String, LinkedList<Callback2<Long>>> longCache = new HashMap<>();
    public final Map<String, LinkedList<Callback2<Double>>> doubleCache = new HashMap<>();
    public final Map<String, LinkedList<Callback2<String>>> stringCache = new HashMap<>();
    public final AtomicBoolean cacheLoaded = new AtomicBoolean();
    public final CompletableFuture<Boolean> cacheLoadedFuture = new CompletableFuture<>();
    private boolean closed;

    public DeviceConfigClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The count is raised before storage is read, so this client already counts as open while
        // its snapshot loads.
        instanceCount.incrementAndGet();
        StorageInternalRepresentation stored = ConfigStorage.read(this.context);
        // A null result from storage means nothing is stored, and the shipped defaults are used
        // instead.
        memoryState.load(stored != null ? stored : DefaultConfigProvider.getDefault(this.context));
    }

    public boolean getBoolean(String name) {
        return resolveCachedValue(this, memoryState.boolParamMap, memoryState.boolParamState, typedReaders.boolReader, name).value;
    }

    public long getLong(String name) {
        return resolveCachedValue(this, memoryState.longParamMap, memoryState.longParamState, typedReaders.longReader, name).value;
    }

    public double getDouble(String name) {
        return resolveCachedValue(this, memoryState.doubleParamMap, memoryState.doubleParamState, typedReaders.doubleReader, name).value;
    }

    /** The value in memory, or a default-state pair with the reader's default; the read is recorded. */
    public static <T> ValueLoggingIdPair<T> resolveCachedValue(DeviceConfigClient client, ParamMap<T> paramMap,
            ParamState state, TypedReader<T> reader, String name) {
        // The name is marked as read before the lookup, so a name missing from memory still counts
        // as read.
        state.markRead(name);
        CachedParam<T> cached = paramMap.find(name);
        // A name missing from memory gets a fresh default pair on each read; nothing is added to
        // paramMap.
        ValueLoggingIdPair<T> pair = cached != null ? cached.value : defaultPair(reader, name);
        client.eventLogger.record(reader.readSource, pair.value, name, pair.name);
        return pair;
    }

    /** Like resolveCachedValue, but a param missing from memory is looked up in storage. */
    public static <T> T getDeviceValue(DeviceConfigClient client, ParamMap<T> paramMap, ParamState state,
            TypedReader<T> reader, String name) {
        // A name held in memory never reaches storage here and reads as resolveCachedValue gives
        // it.
        if (paramMap.find(name) == null) {
            StorageParam stored = client.paramsMap.query(client.context, name);
            // The stored param is used only if its type matches the reader's and it has a value;
            // otherwise the read falls through to the default of the last line.
            if (stored != null && reader.valueType.equals(stored.mType) && stored.mValue != null) {
                StorageInternalRepresentation one = new StorageInternalRepresentation();
                one.Params.add(stored);
                // The single param is parsed through a MemoryState of its own, so it gets the same
                // conversion a full load gives. The result is not kept in memory, so each later
                // read of that name queries storage again.
                MemoryState single = new MemoryState();
                single.load(one);
                CachedParam<T> found = ((ParamMap<T>) paramMapOf(single, reader)).find(name);
                if (found != null) {
                    state.markRead(name);
                    client.eventLogger.record(reader.readSource, found.value.value, name, found.value.name);
                    return (T) found.value.value;
                }
            }
        }
        return resolveCachedValue(client, paramMap, state, reader, name).value;
    }

    /** A param can be read with a reader only if it is not stored under another type. */
    public static boolean checkParamType(DeviceConfigClient client, String name, String valueType) {
        StorageParam stored = client.paramsMap.query(client.context, name);
        // A param with no stored entry or no stored type passes. For example, a param stored as
        // "long" fails a check for "boolean".
        return stored == null || stored.mType == null || stored.mType.equals(valueType);
    }

    private static ParamMap<?> paramMapOf(MemoryState state, TypedReader<?> reader) {
        // Any type name other than the three listed maps to the string map.
        switch (reader.valueType) {
            case "boolean":
                return state.boolParamMap;
            case "long":
                return state.longParamMap;
            case "double":
                return state.doubleParamMap;
            default:
                return state.stringParamMap;
        }
    }

    private static <T> ValueLoggingIdPair<T> defaultPair(TypedReader<T> reader, String name) {
        // The value comes from the reader's defaultFactory applied to the name. The state is
        // DEFAULT_VALUE, source and propagation are UNKNOWN, and the first field is null.
        return new ValueLoggingIdPair<>(null, reader.defaultFactory.apply(name), ConfigValueState.DEFAULT_VALUE,
                MobileConfigValueSource.UNKNOWN, ValuePropagationMechanism.UNKNOWN, 0L);
    }

    @Override
    public synchronized void close() {
        // The closed flag makes repeat calls do nothing, so each client lowers instanceCount
        // exactly once.
        if (!closed) {
            closed = true;
            instanceCount.decrementAndGet();
        }
    }
}
