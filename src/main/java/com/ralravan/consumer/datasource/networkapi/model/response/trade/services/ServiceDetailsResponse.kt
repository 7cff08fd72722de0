/*
 * Decodes, via kotlinx.serialization, the full details of one company service, nesting its line
 * items, optional Attributes and the trade's reviews summary. Only type, attributes and
 * tradeLogoUrl may be null.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade.services

import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewsSummaryResponse
import kotlinx.serialization.Serializable

@Serializable
data class ServiceDetailsResponse(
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
    val lineItems: List<ServiceLineItemResponse>,
    val type: String?,
    val attributes: Attributes?,
    val tradeName: String,
    val tradeLogoUrl: String?,
    val tradeReviewsSummary: ReviewsSummaryResponse
) {

    /**
     * Both fields are nullable, so a present Attributes object may still carry no duration or
     * deductibleFee.
     */
    @Serializable
    data class Attributes(
        val duration: Int?,
        val deductibleFee: Boolean?
    )

    /**
     * format holds the lowercase string form of each constant, which differs from its uppercase
     * enum name.
     */
    enum class DescriptionFormat(val format: String) {
        PLAIN("plain"),
        RICH("rich")
    }
}
