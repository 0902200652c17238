package app.consent;

/** Where a video player is: created, playing, paused, stopped (released) or failed. */
public enum PlaybackState {
    INIT,
    PLAYING,
    PAUSED,
    STOPPED,
    ERRORED
}
