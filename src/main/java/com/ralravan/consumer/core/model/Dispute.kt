/*
 * Serializable record pairing a dispute id with its DisputeStatus value.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Dispute(
    val id: String,
    val status: DisputeStatus,
) {
companion object {}}
