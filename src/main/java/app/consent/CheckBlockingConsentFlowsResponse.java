package app.consent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The response of CheckBlockingConsentFlowsQuery: the consent flows the user must go through now. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CheckBlockingConsentFlowsResponse {
    @JsonProperty("blocking_flows")
    public List<String> blockingFlows;
}
