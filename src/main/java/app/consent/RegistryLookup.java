package app.consent;

/**
 * Lookups in the object graph by id (see GlobalRegistry).
 */
public final class RegistryLookup {
    private RegistryLookup() {
    }

    public static Object lookup(GlobalRegistry registry, int id) {
        return (registry != null ? registry : GlobalRegistry.get()).resolve(id);
    }

    public static Object lookupIn(GlobalRegistry registry, int id) {
        return lookup(registry, id);
    }

    /** With a null registry, the process-wide one is used. */
    public static Object get(GlobalRegistry registry, int id) {
        return lookup(registry, id);
    }
}
