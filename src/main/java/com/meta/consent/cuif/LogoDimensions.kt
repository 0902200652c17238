/*
 * Logo width and height read through Jackson getters; either may be absent and stays null.
 */
package com.meta.consent.cuif

import app.consent.LayoutModifierElement
import com.fasterxml.jackson.annotation.JsonProperty

data class LogoDimensions(
    @get:JsonProperty("width") val width: Int? = null,
    @get:JsonProperty("height") val height: Int? = null,
) : LayoutModifierElement()
