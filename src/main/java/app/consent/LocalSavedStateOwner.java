package app.consent;

/**
 * The saved-state-owner local (LocalSavedStateOwnerKey) under another name.
 */
public final class LocalSavedStateOwner {
    public static final CompositionLocalKey<SavedStateOwner> INSTANCE = LocalSavedStateOwnerKey.INSTANCE;

    private LocalSavedStateOwner() {
    }
}
