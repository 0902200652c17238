/*
 * Passes reads of a Preferences store straight to the delegate. Each update goes through a
 * TrustCoroutineBody wrapped around the caller's transform before it reaches the delegate.
 */
package app.consent;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceStoreWrapper implements PreferenceStore<Preferences> {

    public final PreferenceStore<Preferences> delegate;

    public PreferenceStoreWrapper(final PreferenceStore<Preferences> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public final Object updateData(final Continuation continuation, final Function2 generator) {
        return this.delegate.updateData(continuation, new TrustCoroutineBody(null, generator, 12));
    }
}
