/*
 * Wrapper holding the action found under the JSON key action; null when absent.
 */
package com.meta.consent.cuif

import app.consent.LayoutModifierElement
import com.fasterxml.jackson.annotation.JsonProperty

data class ToggleHandlerValue(
    @JsonProperty("action") val action: ToggleAction? = null
) : LayoutModifierElement()
