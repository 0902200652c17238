/*
 * Jackson binds a server consent decision onto this class and ignores unknown keys. consent_type
 * passes through the setter and getter, which convert between the text and a ConsentType; value
 * and decision_time map straight onto the fields.
 */
package app.consent;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A consent decision the server has for this device: type, value and decision time (seconds). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ConsentChange {
    /**
     * Kept out of direct binding so the consent_type accessors own that JSON name; stays
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the JSON has no consent_type.
     */
    @JsonIgnore
    public ConsentType type = ConsentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    @JsonProperty("value")
    public Boolean consented;
    @JsonProperty("decision_time")
    public Long decisionTime;

    @JsonProperty("consent_type")
    public void setConsentType(String name) {
        this.type = ConsentType.fromString(name);
    }

    @JsonProperty("consent_type")
    public String getConsentType() {
        return type.name();
    }

    @Override
    public String toString() {
        return type + "=" + consented + "@" + decisionTime;
    }
}
