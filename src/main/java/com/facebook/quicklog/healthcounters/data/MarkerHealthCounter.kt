/*
 * Immutable per-marker record of the start, sampled, end, dropped and logToFalcoCount values.
 */
package com.facebook.quicklog.healthcounters.data

import app.consent.LayoutModifierElement

data class MarkerHealthCounter(
    val markerId: Int,
    val startCount: Int,
    val sampledCount: Int,
    val endCount: Int,
    val droppedCount: Int,
    val logToFalcoCount: Int,
): LayoutModifierElement() {
    /**
     * Uses the superclass string instead of the generated field listing.
     */
    override fun toString(): String = super.toString()

    companion object
}
