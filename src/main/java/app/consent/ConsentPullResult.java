package app.consent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The consent decisions that changed on the server since the time asked for, and the server's time. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsentPullResult {
    @JsonProperty("changed_types")
    public List<ConsentChange> changedTypes;
    /** Seconds; sent as "time" by the next incremental pull. */
    @JsonProperty("server_time")
    public Long serverTime;
}
