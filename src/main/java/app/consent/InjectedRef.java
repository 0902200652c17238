package app.consent;

/**
 * A reference to a graph value, resolved on first get() and kept.
 */
public final class InjectedRef<T> implements ThreadLocalRef<T> {
    public final int id;
    private volatile Object value;

    public InjectedRef(int id) {
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object v = value;
        if (v == null) {
            synchronized (this) {
                v = value;
                if (v == null) {
                    v = GlobalRegistry.get().resolve(id);
                    value = v;
                }
            }
        }
        return (T) v;
    }
}
