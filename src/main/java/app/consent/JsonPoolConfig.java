package app.consent;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            // Read once when the class loads; later changes to the property have no effect.
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Checks.checkNotNull(property);
            result = NumberParser.parseInt(property);
        } catch (Throwable th) {
            result = ErrorWrapper.wrap(th);
        }
        // Falls back to the default size when the property is missing or invalid.
        Number number = (Number) (result instanceof ErrorWrapper ? null : result);
        POOL_SIZE = number != null ? number.intValue() : 2097152;
    }
}
