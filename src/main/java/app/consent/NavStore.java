package app.consent;

/**
 * The view-model factory of a back stack entry.
 */
public interface NavStore extends ViewModelProviderFactory {
}
