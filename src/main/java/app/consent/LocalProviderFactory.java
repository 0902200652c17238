package app.consent;

/**
 * Makes dynamic composition local keys; INSTANCE stands for the default (structural) policy.
 */
public final class LocalProviderFactory {
    public static final LocalProviderFactory INSTANCE = new LocalProviderFactory();

    private LocalProviderFactory() {
    }

    public static <T> StateProvider<T> create(Object defaultValue) {
        return new StateProvider<>(defaultValue);
    }
}
