/*
 * Carries only the postcode of a job's address, decoded through kotlinx.serialization.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.Serializable

@Serializable
data class JobAddressResponse(val postcode: String)
