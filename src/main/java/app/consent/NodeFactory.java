package app.consent;

/** Creates a node for the composition. */
public interface NodeFactory<T> extends Function0<T> {
    /** A registry of nodes of the given type, keyed by name, starting with the given entries. */
    static <N> java.util.Map<String, N> create(Class<N> type, java.util.Map<String, N> initial, int capacity) {
        java.util.LinkedHashMap<String, N> nodes = new java.util.LinkedHashMap<>(Math.max(capacity, initial.size()));
        for (java.util.Map.Entry<String, N> entry : initial.entrySet()) {
            nodes.put(entry.getKey(), type.cast(entry.getValue()));
        }
        return nodes;
    }
}
