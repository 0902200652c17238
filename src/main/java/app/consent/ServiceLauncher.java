/*
 * Starts a service with an intent, merging any options into its extras first. Failures are
 * reported as LaunchException.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Delivers an intent to a service through a binding's context.
 */
public final class ServiceLauncher {
    private ServiceLauncher() {
    }

    public static void sendIntent(Context target, Intent intent, Bundle options) throws LaunchException {
        try {
            if (options != null) {
                intent.putExtras(options);
            }
            // startService returns null when no service matches the intent, so that case also
            // becomes a LaunchException.
            if (target.startService(intent) == null) {
                throw new LaunchException("No service for " + intent, null);
            }
        } catch (RuntimeException e) {
            throw new LaunchException("Cannot send " + intent, e);
        }
    }
}
