package app.consent;

/**
 * Reads a UI component of the graph by id.
 */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object lookup(int id) {
        return GlobalRegistry.get().resolve(id);
    }
}
