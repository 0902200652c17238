package app.consent;

/** Reports internal errors of the runtime. */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** Fails at once: a state the runtime must never reach. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
