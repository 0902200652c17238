package app.consent;

/** The dispatch mode of the gesture in progress; set on each ACTION_DOWN. */
public final class DispatchState {
    public DispatchMode mode = DispatchMode.Unknown;
}
