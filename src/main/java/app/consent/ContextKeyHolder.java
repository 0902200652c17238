package app.consent;

import java.util.concurrent.CancellationException;

/**
 * A job as a coroutine context element: its KEY finds it in a context, cancel stops it.
 */
public interface ContextKeyHolder extends ContextElement2 {
    ContextKey<ContextKeyHolder> KEY = new ContextKey<ContextKeyHolder>() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    void cancel(CancellationException cause);
}
