package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Parameters of a TriggerLocalCheck trigger: a CsDsl statement checked on the device, and the
 * trigger (TriggerHandlerInfo JSON) handled when it does not pass.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TriggerLocalCheckMetadata {
    public String successStatement;
    public String trigger;
}
