/*
 * Wraps a DelegateHolder in a final field that is set at construction.
 */
package app.consent;

public final class NestedDelegateHolder {
    public final DelegateHolder holder;

    public NestedDelegateHolder(DelegateHolder delegateHolder) {
        this.holder = delegateHolder;
    }
}
