/*
 * A success report that carries the notification configs to show; its reason is always null.
 */
package app.consent;

import com.meta.rl.trust.service.consent.triggers.NotificationConfig;

import java.util.List;

/** A notification trigger with notifications to show. */
public final class NotificationsTrigger extends NotificationTrigger {
    public final List<NotificationConfig> configs;

    public NotificationsTrigger(String triggerId, List<NotificationConfig> configs) {
        super(triggerId, null);
        // configs keeps the list reference that was passed in.
        this.configs = configs;
    }
}
