package app.consent;

/**
 * Makes a dynamic composition local key with the given default.
 */
public abstract class LocalFactory {
    public static <T> StateProvider<T> createLocal(Object defaultValue) {
        return new StateProvider<>(defaultValue);
    }
}
