package app.consent;

/**
 * Reads a composition local at the composer's position.
 */
public abstract class LocalReads {
    public static <T> T consume(Composer composer, CompositionLocal<T> key) {
        return CompositionLocals.read((ProviderKey<T>) key, composer);
    }
}
