package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One intent extra: key, value as text, and type ("string", "int" or "boolean").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TriggerIntentExtraParams {
    public String type;
    public String key;
    public String value;
}
