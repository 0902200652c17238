/*
 * Each helper passes the composer as owner to CompositionLocals.read. readBoolean unboxes that
 * result, so a null one throws NullPointerException.
 */
package app.consent;

/**
 * Reads composition locals at the composer's position (see CompositionLocalReader).
 */
public abstract class CompositionLocalConsumer {
    public static <T> T read(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static boolean readBoolean(Composer composer, ProviderKey<?> key) {
        return (Boolean) CompositionLocals.read(key, composer);
    }

    public static <T> T observe(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }
}
