/*
 * Serializable priced line item; notes defaults to null, so decoding accepts input that omits it.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade.services

import kotlinx.serialization.Serializable

@Serializable
data class ServiceLineItemResponse(
    val serviceVersionId: String,
    val quantifier: String,
    val notes: String? = null,
    val amount: PriceResponse,
)
