package app.consent;

/**
 * How a lazy value guards its first computation.
 */
public enum LazyMode {
    /** One lock: the initializer runs once. */
    SYNCHRONIZED,
    /** No lock: the initializer may run on several threads at once, the first result is kept. */
    PUBLICATION,
    /** No guard at all: for values used on one thread only. */
    NONE
}
