/*
 * Groups the per-marker counters with a single Long loss count for a whole report.
 */
package com.facebook.quicklog.healthcounters.data

import app.consent.LayoutModifierElement

data class MarkerHealthCounterReport(
    val counters: List<MarkerHealthCounter>,
    val lossCount: Long
) : LayoutModifierElement() {
    override fun toString(): String = super.toString()
}
