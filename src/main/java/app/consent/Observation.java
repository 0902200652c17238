package app.consent;

/** What an invalidation of a recompose scope led to. */
public enum Observation {
    /** The scope was not part of a composition that can recompose: nothing happens. */
    IGNORED,
    /** A recomposition of the scope is scheduled. */
    SCHEDULED,
    /** The composition is composing now; the scope is recomposed after the current pass. */
    DEFERRED,
    /** The composition is composing now and will reach the scope in this pass. */
    IMMINENT
}
