package app.consent;

/**
 * A view-model store owner as the LocalViewModelStoreOwner local holds it.
 */
public interface ModelStoreOwner extends ViewModelStoreOwner {
}
