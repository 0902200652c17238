package app.consent;

/** Base of the results of a data call (see Result). */
public abstract class Outcome extends Result {
    /** The int is unused. */
    protected Outcome(int unused) {
    }
}
