/*
 * Flags, decoded from JSON, that say which actions are allowed on a job. None of them has a
 * default, so a payload that lacks any of them fails to decode.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.Serializable

@Serializable
data class AvailableActionsResponse(
    val canMarkJobAsBooked: Boolean,
    val canMarkJobAsComplete: Boolean,
    val canCloseJob: Boolean,
    val canAddSolmeRia: Boolean
)
