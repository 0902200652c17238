/*
 * Action a toggle triggers, mapped from the JSON id, name and params; each params value may itself
 * be null.
 */
package com.meta.consent.cuif

import app.consent.LayoutModifierElement
import com.fasterxml.jackson.annotation.JsonProperty

data class ToggleAction(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("params") val params: Map<String, String?>? = null
) : LayoutModifierElement()
