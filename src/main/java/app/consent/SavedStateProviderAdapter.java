package app.consent;

import android.os.Bundle;

/**
 * Kind 17: the provider a SavedStateOwnerDelegate registers with its store, so that saving the
 * store saves the owner's saved-state registry: it returns the registry's state as a Bundle.
 */
public final class SavedStateProviderAdapter implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public SavedStateProviderAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("No saved-state provider of kind " + kind);
        }
        SavedStateOwnerDelegate delegate = (SavedStateOwnerDelegate) owner;
        // Reading the registry creates the controller when no state was restored.
        delegate.getSavedStateRegistry();
        Bundle bundle = new Bundle();
        delegate.savedStateController.performSave(bundle);
        return bundle;
    }
}
