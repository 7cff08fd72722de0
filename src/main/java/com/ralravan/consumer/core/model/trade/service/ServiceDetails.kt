/*
 * Immutable model of one trade service, holding its catalog identifiers, included and excluded
 * work, line items that reuse ServiceSummary, a type flag, optional attributes and the trade's
 * summary, with its small nested types kept inside it.
 */
package com.ralravan.consumer.core.model.trade.service

import com.ralravan.consumer.core.model.TradeReviews

data class ServiceDetails(
    val id: String,
    val categoryId: Int,
    val categoryName: String,
    val serviceId: String,
    val companyId: Int,
    val name: String,
    val description: String,
    val homeownerNotes: String,
    val whatIsIncluded: List<String>,
    val whatIsNotIncluded: List<String>,
    val status: String,
    val lineItems: List<ServiceSummary>,
    val type: Type,
    val attributes: Attributes,
    val tradeSummary: TradeSummary,
) {

    enum class Type { DEFAULT, CONSULTATION }

    /**
     * duration is nullable, so callers must handle a missing value, while deductibleFee is always
     * present.
     */
    data class Attributes(
        val duration: Int?,
        val deductibleFee: Boolean
    )

    data class TradeSummary(val name: String, val logoUrl: String?, val reviews: TradeReviews)
}
