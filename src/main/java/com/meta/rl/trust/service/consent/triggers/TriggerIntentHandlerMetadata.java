package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Parameters of a TriggerIntent trigger: the activity to start and its extras.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TriggerIntentHandlerMetadata {
    public String packageName;
    public String className;
    public String action;
    public List<TriggerIntentExtraParams> extraParams;
}
