package com.meta.rl.trust.service.data

import app.consent.CompositeEncoder
import app.consent.Element
import app.consent.Field
import app.consent.KeyValueSerializer
import app.consent.StringSerializer
import kotlinx.serialization.Serializable

/**
 * Offline journal entry recording the outcome of a prompt.
 */
@Serializable
internal data class PostPromptJournal(
    val actorId: String = "",
    val flow: String = "",
    val experienceId: String = "",
    val prompt: String = "",
    val outcome: String = "",
    val inputParams: Map<String, String> = emptyMap(),
    val extraParams: String? = null,
) : OfflineJournal() {
    /** Made by PostPromptJournalSerializer: elements not read (their bit clear in seen) keep their defaults. */
    constructor(seen: Int, actorId: String?, flow: String?, experienceId: String?, prompt: String?, outcome: String?, inputParams: Map<String, String>?, extraParams: String?, marker: Any?) : this(
        actorId ?: "", flow ?: "", experienceId ?: "", prompt ?: "", outcome ?: "", inputParams ?: emptyMap(), if (seen and 64 != 0) extraParams else null,
    )

    companion object {
        /** Element serializers that PostPromptJournalSerializer takes from here: inputParams (5). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<Field<Any>?> = arrayOf(null, null, null, null, null, KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE) as Field<Any>, null)

        /** Writes the seven elements in descriptor order. */
        @JvmStatic
        fun `write$Self$arvr_libraries_consent_platform_service_data_layer_data`(self: PostPromptJournal, output: CompositeEncoder, serialDesc: Element) {
            output.encodeStringElement(self.actorId, serialDesc, 0)
            output.encodeStringElement(self.flow, serialDesc, 1)
            output.encodeStringElement(self.experienceId, serialDesc, 2)
            output.encodeStringElement(self.prompt, serialDesc, 3)
            output.encodeStringElement(self.outcome, serialDesc, 4)
            output.encodeNullableSerializableElement(self.inputParams, `$childSerializers`[5], serialDesc, 5)
            output.encodeNullableSerializableElement(self.extraParams, StringSerializer.INSTANCE, serialDesc, 6)
        }
    }
}
