package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * One trigger as the server or a stored notification describes it: its name, its handler type
 * (a key of TriggerRegistry), its parameters as JSON and parsed, whether the handlers reload when
 * it completes, and extra data. The handler reads its metadata from the parameters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TriggerHandlerInfo {
    public final String name;
    public final String type;
    public final String paramsJson;
    public final Map<String, Object> params;
    public final boolean reloadOnComplete;
    public final String extraDataJson;
    /** The parsed parameters, or their JSON text while they are not parsed yet. */
    public final Object metadata;

    @JsonCreator
    public TriggerHandlerInfo(
            @JsonProperty("name") String name,
            @JsonProperty("type") String type,
            @JsonProperty("paramsJson") String paramsJson,
            @JsonProperty("params") Map<String, Object> params,
            @JsonProperty("reloadOnComplete") boolean reloadOnComplete,
            @JsonProperty("extraDataJson") String extraDataJson) {
        this.name = name;
        this.type = type;
        this.paramsJson = paramsJson;
        this.params = params;
        this.reloadOnComplete = reloadOnComplete;
        this.extraDataJson = extraDataJson;
        this.metadata = params != null ? params : paramsJson;
    }

    @Override
    public String toString() {
        return "TriggerHandlerInfo(name=" + name + ", type=" + type + ", paramsJson=" + paramsJson
                + ", reloadOnComplete=" + reloadOnComplete + ", extraDataJson=" + extraDataJson + ")";
    }
}
