package app.consent;

/**
 * The composition local of the saved-state owner (the activity, or a back stack entry).
 */
public final class LocalSavedStateOwnerKey {
    public static final CompositionLocalKey<SavedStateOwner> INSTANCE = new CompositionLocalKey<>(new ServiceFactory(25));

    private LocalSavedStateOwnerKey() {
    }
}
