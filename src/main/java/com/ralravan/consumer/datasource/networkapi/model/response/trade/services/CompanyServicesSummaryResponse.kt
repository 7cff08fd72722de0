/*
 * Decodes, via kotlinx.serialization, one service category's summary for a company, with
 * serviceNames as one string and lowestPrice possibly null.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade.services

import kotlinx.serialization.Serializable

@Serializable
data class CompanyServicesSummaryResponse(
    val categoryId: Int,
    val categoryName: String,
    val count: Int,
    val serviceNames: String,
    val lowestPrice: PriceResponse?
)
