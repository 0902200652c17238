/*
 * Holds one shared, reassignable scheduled executor reference, which starts out null.
 */
package app.consent;

import java.util.concurrent.ScheduledExecutorService;

public abstract class SchedulerHolder {
    public static ScheduledExecutorService scheduler;
}
