package app.consent;

/** Whether the touch events of the current gesture go to a view's onTouchEvent handler. */
public enum DispatchMode {
    Unknown,
    Dispatching,
    NotDispatching
}
