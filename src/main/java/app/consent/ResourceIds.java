package app.consent;

/**
 * Reads a graph value by id.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static Object get(int id) {
        return GlobalRegistry.get().resolve(id);
    }
}
