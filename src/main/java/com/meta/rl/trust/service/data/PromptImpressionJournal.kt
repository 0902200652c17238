package com.meta.rl.trust.service.data

import app.consent.CompositeEncoder
import app.consent.Element
import app.consent.StringSerializer
import kotlinx.serialization.Serializable

/**
 * Offline journal entry recording an impression of a prompt.
 */
@Serializable
internal data class PromptImpressionJournal(
    val flow: String = "",
    val experienceId: String = "",
    val prompt: String = "",
    val extraParams: String? = null,
) : OfflineJournal() {
    /** Made by PromptImpressionJournalSerializer: elements not read (their bit clear in seen) keep their defaults. */
    constructor(seen: Int, flow: String?, experienceId: String?, prompt: String?, extraParams: String?, marker: Any?) : this(
        flow ?: "", experienceId ?: "", prompt ?: "", if (seen and 8 != 0) extraParams else null,
    )

    companion object {
        /** Writes the four elements in descriptor order. */
        @JvmStatic
        fun `write$Self$arvr_libraries_consent_platform_service_data_layer_data`(self: PromptImpressionJournal, output: CompositeEncoder, serialDesc: Element) {
            output.encodeStringElement(self.flow, serialDesc, 0)
            output.encodeStringElement(self.experienceId, serialDesc, 1)
            output.encodeStringElement(self.prompt, serialDesc, 2)
            output.encodeNullableSerializableElement(self.extraParams, StringSerializer.INSTANCE, serialDesc, 3)
        }
    }
}
