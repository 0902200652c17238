/*
 * Immutable holder of a work's run conditions, all set once in the constructor; it only stores the
 * values and checks none of them.
 */
package app.consent;

import android.net.Uri;

import java.util.Set;

/** When a work may run: its network need, content triggers and device-state requirements. */
public final class ConstraintsSpec {
    public final NetworkRequirement requiredNetworkType;
    /**
     * The set is stored as passed in, not copied, so a caller that later changes it also changes
     * this spec.
     */
    public final Set<Uri> contentUriTriggers;
    public final long triggerContentUpdateDelayMs;
    public final long triggerContentMaxDelayMs;
    /**
     * The four device-state flags are stored independently of each other, and no combination of
     * them is rejected here.
     */
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    public ConstraintsSpec(NetworkRequirement requiredNetworkType, Set<Uri> contentUriTriggers,
            long triggerContentUpdateDelayMs, long triggerContentMaxDelayMs, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow) {
        this.requiredNetworkType = requiredNetworkType;
        this.contentUriTriggers = contentUriTriggers;
        this.triggerContentUpdateDelayMs = triggerContentUpdateDelayMs;
        this.triggerContentMaxDelayMs = triggerContentMaxDelayMs;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
