/*
 * Pairs a handler type, read from the JSON key __type, with its optional wrapped value.
 */
package com.meta.consent.cuif

import app.consent.LayoutModifierElement
import com.fasterxml.jackson.annotation.JsonProperty

data class ToggleHandler(
    @JsonProperty("__type") val type: String? = null,
    @JsonProperty("value") val value: ToggleHandlerValue? = null
) : LayoutModifierElement()
