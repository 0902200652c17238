package app.consent;

/**
 * Base of the view models kept in a ViewModelStore. A view model outlives configuration changes
 * and is cleared when its store is cleared.
 */
public abstract class ViewModel {
    public boolean cleared;

    /** Called once when the owning store drops this view model. */
    public void onCleared() {
    }

    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
