package com.meta.rl.trust.service.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The data of a vr-notifications silent push. A "trigger" payload carries the trigger (as JSON)
 * that the delivery worker hands to the trigger controller to render notifications.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class NotificationPushPayload {
    public String notificationType;
    public String triggerData;

    public NotificationPushPayload() {
    }

    public NotificationPushPayload(String notificationType, String triggerData) {
        this.notificationType = notificationType;
        this.triggerData = triggerData;
    }
}
