package app.consent;

/**
 * Makes the saved-state controller of an owner.
 */
public final class SavedStateControllers {
    private SavedStateControllers() {
    }

    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }
}
