package app.consent;

/**
 * Keys of coroutine context elements.
 */
public final class ContextKeys {
    /** The job of a scope. */
    public static final ContextKey<ContextKeyHolder> SCOPE_KEY = ContextKeyHolder.KEY;

    private ContextKeys() {
    }
}
