package app.consent;

/** A pointer-input filter that hands motion events to onTouchEvent (which returns whether it consumed them). */
public final class TouchInterop {
    public Function1 onTouchEvent;
}
