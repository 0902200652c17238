/*
 * Wraps a DelegateTarget in a final field that is set at construction.
 */
package app.consent;

public final class DelegateHolder {
    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegateTarget) {
        this.delegate = delegateTarget;
    }
}
