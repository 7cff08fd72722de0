/*
 * Holds a dispute's string id and status, decoded through kotlinx.serialization.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.Serializable

@Serializable
data class DisputeResponse(val id: String, val status: String)
