/*
 * Helpers for suppressed errors and for a missing required value.
 */
package app.consent;

/** Throwable helpers. */
public abstract class ThrowableHelpers {

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        // Throwable.addSuppressed rejects self-suppression, so the same object is skipped.
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    public static IllegalStateException missingValue() {
        return new IllegalStateException("Required value was null.");
    }
}
