package app.consent;

import android.app.Application;

/**
 * The error reporter of the graph (binding 32): sends events through the client-event logger.
 */
public final class RltsEventLogger extends ErrorReporter {
    public RltsEventLogger(Application application) {
        super(application);
    }
}
