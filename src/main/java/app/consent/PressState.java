package app.consent;

/** A press in progress that a clickable remembers until release: where it went down. */
public final class PressState {
    public final long pressPosition;

    public PressState(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
