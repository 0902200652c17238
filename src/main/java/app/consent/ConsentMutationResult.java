package app.consent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The response of RLCPConsentMutation: whether the server stored the decision. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ConsentMutationResult {
    @JsonProperty("success")
    public Boolean success;
    @JsonProperty("decision_time")
    public Long decisionTime;
}
