package app.consent;

/**
 * Exposes the shared EmptyPlaceholder instance as the interface constant DEFAULT.
 */
public interface DefaultsHolder {
    EmptyPlaceholder DEFAULT = EmptyPlaceholder.INSTANCE;
}
