/*
 * Pairs an owner with a SavedStateRegistry of its own, and forwards restore and save calls to that
 * registry.
 */
package app.consent;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Restores and saves the SavedStateRegistry of one owner.
 */
public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
    }

    public final void performRestore(Bundle savedState) {
        savedStateRegistry.performRestore(savedState);
    }

    /**
     * The caller supplies the bundle and owns it; the registry writes its state into it.
     */
    public final void performSave(Bundle outBundle) {
        savedStateRegistry.performSave(outBundle);
    }
}
