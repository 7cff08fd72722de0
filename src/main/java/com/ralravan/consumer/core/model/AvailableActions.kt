/*
 * Serializable set of boolean flags saying which job actions are currently allowed.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableActions(
    val canMarkJobAsBooked: Boolean,
    val canMarkJobAsComplete: Boolean,
    val canCloseJob: Boolean,
    val canAddSolmeRia: Boolean
) {
companion object {}}
