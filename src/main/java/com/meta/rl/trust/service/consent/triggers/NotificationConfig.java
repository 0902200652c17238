package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One notification of a TriggerNotification trigger. notificationType "guiding_toast" is the one
 * type rendered; expirationTime (wall-clock ms, 0 or null for never) drops it once passed;
 * autoDismissDelay is in seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class NotificationConfig {
    public String title;
    public String message;
    public Integer notificationId;
    public Boolean autoDismiss;
    public Integer autoDismissDelay;
    public NotificationButtons buttons;
    public String mediaUrl;
    public String notificationType;
    public Long expirationTime;
}
