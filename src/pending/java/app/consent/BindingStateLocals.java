/*
 * Declares LocalFlag, a BindingState local key made by IndexedLocalKey.create(17).
 */
package app.consent;

public abstract class BindingStateLocals {
    public static final ProviderBase<BindingState> LocalFlag = IndexedLocalKey.create(17);
}
