package app.consent;

// Selection observer interface
public interface SelectionObserver {

    /**
     * Receives the handle being selected. SelectionHandleObserver passes either the start or the
     * end handle.
     */
    void select(SelectionHandle handle);

}
