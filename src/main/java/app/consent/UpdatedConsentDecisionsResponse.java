package app.consent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The response of UpdatedConsentDecisionsQuery. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class UpdatedConsentDecisionsResponse extends ConsentPullResult {
}
