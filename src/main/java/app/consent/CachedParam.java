package app.consent;

/**
 * A device-config param held in memory: the value in use and the stored (default) value, each
 * with its logging id and source, and whether it was synced with the config service.
 */
public final class CachedParam<T> {
    public final ValueLoggingIdPair value;
    public final ValueLoggingIdPair defaultValue;
    public final boolean synced;

    public CachedParam(ValueLoggingIdPair value, ValueLoggingIdPair defaultValue, boolean synced) {
        this.value = value;
        this.defaultValue = defaultValue;
        this.synced = synced;
    }
}
