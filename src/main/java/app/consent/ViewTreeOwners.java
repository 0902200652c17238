package app.consent;

/**
 * The owners that a composition view finds for itself once it can: lifecycle and saved state.
 */
public final class ViewTreeOwners {
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateOwner savedStateRegistryOwner;

    public ViewTreeOwners(LifecycleOwner lifecycleOwner, SavedStateOwner savedStateRegistryOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
    }
}
