package app.consent;

/**
 * Owner of the view-model store of a back stack entry.
 */
public interface StoreOwner extends ViewModelStoreOwner {
}
