/*
 * Carries one consent decision as a value whose getters Jackson writes under snake_case names, and
 * builds it from a ConsentDecision by copying its fields.
 */
package horizon.platform.service.consent

import app.consent.ConsentStatus as ConsentState
import app.consent.LayoutModifierElement
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.rl.consent.api.aidl.ConsentDecision

/**
 * The JSON keys are consent_type, decision_time, status and version, and version may be null.
 */
data class ConsentStatusResult(
    @get:JsonProperty("consent_type") val consentType: String,
    @get:JsonProperty("decision_time") val decisionTime: Long,
    @get:JsonProperty(
        value = "status",
    ) val consentState: ConsentState,
    @get:JsonProperty("version") val version: String?,
) : LayoutModifierElement(0) {
  /**
   * The status string goes through ConsentState.valueOf, which for an enum needs an exact,
   * case-sensitive constant name and throws IllegalArgumentException otherwise.
   */
  constructor(dec : ConsentDecision) :
      this(dec.consentType,
          dec.decisionTime,
          ConsentState.valueOf(dec.status),
          dec.version)
}
