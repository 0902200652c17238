package app.consent;

/**
 * The composition locals in force at a point, as the layout calls name them. The one
 * implementation is CompositionLocals.
 */
public interface LocalValues {
    /** Reads key where owner (a composer, a locals map or a node) is. */
    static <T> T read(ProviderKey<T> key, Object owner) {
        return CompositionLocals.read(key, owner);
    }
}
