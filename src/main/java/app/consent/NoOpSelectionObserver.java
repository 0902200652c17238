package app.consent;

// Default no-op selection observer implementation
public final class NoOpSelectionObserver implements app.consent.SelectionObserver {

    /**
     * Shared instance, returned as the default by EmptyArrangementProvider.
     */
    public static final NoOpSelectionObserver INSTANCE = new NoOpSelectionObserver();

    public NoOpSelectionObserver() {
    }

    @Override
    public final void select(app.consent.SelectionHandle handle) {
        // No-op implementation - does nothing
    }
}
