package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Parameters of a TriggerNotification trigger: the notifications to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TriggerNotificationHandlerMetadata {
    public List<NotificationConfig> notifications;
}
