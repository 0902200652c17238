package app.consent;

/**
 * A typed key of the object graph: the value of graph id {@link #id} is a {@code T}.
 */
public final class ServiceKey<T> {
    public final Class<T> type;
    public final int id;

    public ServiceKey(Class<T> type, int id) {
        this.type = type;
        this.id = id;
    }
}
