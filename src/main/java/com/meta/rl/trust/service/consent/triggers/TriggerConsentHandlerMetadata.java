package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.meta.rl.trust.service.consent.common.ConsentModality;

/**
 * Parameters of a TriggerConsent trigger: the flow to show, how, and an optional CsDsl expression
 * that picks its first prompt on the device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TriggerConsentHandlerMetadata {
    public String flowName;
    public ConsentModality modality;
    public String localInitialPrompt;
}
