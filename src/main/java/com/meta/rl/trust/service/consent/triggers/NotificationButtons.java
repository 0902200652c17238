package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The action buttons of a notification; largeButton asks for the long button style. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class NotificationButtons {
    public NotificationButton primaryButton;
    public NotificationButton secondaryButton;
    public Boolean largeButton;
}
