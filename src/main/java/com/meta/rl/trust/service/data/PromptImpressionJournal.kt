package com.meta.rl.trust.service.data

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
) : OfflineJournal()
