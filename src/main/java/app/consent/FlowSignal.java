package app.consent;

/** The commands a sharing strategy sends to a shared flow's upstream. */
public enum FlowSignal {
    /** Start collecting the upstream (the first subscriber arrived). */
    START,
    /** Stop collecting the upstream. */
    STOP,
    /** Stop collecting and drop the replay cache. */
    STOP_AND_RESET_REPLAY_CACHE
}
