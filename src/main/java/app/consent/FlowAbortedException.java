package app.consent;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to stop its flow early (a terminal operator such as first() found its
 * value); the operator that started the collection catches it when owner is its own collector.
 */
public final class FlowAbortedException extends CancellationException {
    public final transient Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Control flow only: the stack trace is never looked at.
        return this;
    }
}
