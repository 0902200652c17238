/*
 * Holds at most one active session as a flow name and a start time. Every accessor is
 * synchronized, start overwrites any session already running, and finish resets both fields.
 */
package app.consent;

/**
 * The flow of the consent session in progress, if any (graph binding 102).
 */
public final class ConsentSessionState {
    private String flowName;
    private long startedAt;

    public synchronized void start(String flowName) {
        this.flowName = flowName;
        // Wall-clock milliseconds, which finish resets to 0.
        this.startedAt = System.currentTimeMillis();
    }

    public synchronized void finish() {
        this.flowName = null;
        this.startedAt = 0L;
    }

    public synchronized String getFlowName() {
        return flowName;
    }

    public synchronized boolean isActive() {
        return flowName != null;
    }

    public synchronized long getStartedAt() {
        return startedAt;
    }
}
