package app.consent;

/**
 * Makes a lazy reference to a graph value.
 */
public final class LazyValueFactory {
    private LazyValueFactory() {
    }

    public static <T> LazyValue<T> create(int id) {
        return LazyFactory.createLazy(id);
    }
}
