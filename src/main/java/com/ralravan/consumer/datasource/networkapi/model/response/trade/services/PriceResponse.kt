/*
 * Serializable monetary amount pairing a numeric value with its currency string.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade.services

import kotlinx.serialization.Serializable

@Serializable
data class PriceResponse(
    val value: Double,
    val currency: String,
)
