package com.meta.rl.trust.service.data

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
) : OfflineJournal()
