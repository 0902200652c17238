/*
 * Separate handlers for the checked and unchecked toggle states; either may be missing and stays
 * null.
 */
package com.meta.consent.cuif

import app.consent.LayoutModifierElement
import com.fasterxml.jackson.annotation.JsonProperty

data class ToggleHandlers(
    @JsonProperty("checked") val checked: ToggleHandler? = null,
    @JsonProperty("unchecked") val unchecked: ToggleHandler? = null
) : LayoutModifierElement()
