package app.consent;

/**
 * Remembers, per thread, which binding the graph is making, so that the fallback binding (58) can
 * tell which id led to it.
 */
public final class BindingFallback {
    private static final int NONE = -1;
    private static final ThreadLocal<int[]> current = ThreadLocal.withInitial(() -> new int[]{NONE, NONE});

    private BindingFallback() {
    }

    /** Marks {@code id} as being made on this thread; returns what to give back to exit. */
    static int enter(int id) {
        int[] state = current.get();
        int previous = state[0];
        state[1] = previous;
        state[0] = id;
        return previous;
    }

    static void exit(int previous) {
        current.get()[0] = previous;
    }

    /**
     * The id of the binding that asked for the fallback (the one being made around it), or null
     * when the fallback was asked for directly.
     */
    public static Integer currentId() {
        int[] state = current.get();
        int id = state[0] == 58 ? state[1] : state[0];
        return id == NONE || id == 58 ? null : id;
    }
}
