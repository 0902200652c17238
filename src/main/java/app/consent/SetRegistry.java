package app.consent;

/**
 * Reads set bindings (MultiBinding) of the object graph.
 */
public final class SetRegistry {
    private SetRegistry() {
    }

    /** The scope that set bindings are read in: the process-wide graph. */
    public static volatile Object currentScope = GlobalRegistry.get();

    public static Object lookup(int id) {
        return GlobalRegistry.get().resolve(id);
    }
}
