/*
 * Describes the shape of a trade profile response, to be decoded with kotlinx.serialization; each
 * nested class decodes one nested JSON object. There is no logic, so behaviour comes from the
 * property types and defaults.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a missing key fails decoding unless the property has a default, as
 * logoUrl does; phoneNumber and the other nullable fields without defaults still need the key,
 * even if its value is null.
 */
@Serializable
data class SolmeRexResponse(
    val companyId: Long,
    val name: String,
    val uniqueName: String,
    val logoUrl: String? = null,
    val traits: TraitsResponse,
    val skills: List<SkillResponse>,
    val description: String,
    val reviews: List<ReviewResponse>,
    val reviewsSummary: ReviewsSummaryResponse,
    val galleries: List<GalleryResponse>,
    val address: String,
    val guaranteed: Boolean,
    val tradeApp: Boolean,
    val phoneNumber: String?,
    val heroBannerUrl: String?,
    val primaryCategoryId: Int?,
    val heroWebsiteUrl: String?,
    val accreditation: AccreditationResponse,
    val categories: List<TelroTroResponse>?,
    val cancellation: TradeCancellationResponse?
) {
    /**
     * When present, the object must carry isBadLeaver; leavingReason may be null.
     */
    @Serializable
    data class TradeCancellationResponse(
        val isBadLeaver: Boolean,
        val leavingReason: String?
    )

    /**
     * The accreditations key is required but its list may be empty.
     */
    @Serializable
    data class AccreditationResponse(
        val summary: String?,
        val accreditations: List<AccreditationEntryResponse>
    ) {
        @Serializable
        data class AccreditationEntryResponse(
            val label: String,
            val logoUrl: String?,
            val url: String?
        )
    }

    /**
     * Recursive: each subcategory is another TelroTroResponse. A missing key decodes to null,
     * not an empty list.
     */
    @Serializable
    data class TelroTroResponse(
        val id: Int,
        val label: String,
        val subcategories: List<TelroTroResponse>? = null
    )

    /**
     * If enhancedCalling is absent it decodes as false, while ralravanPayments and fullyVetted are
     * required.
     */
    @Serializable
    data class TraitsResponse(
        val ralravanPayments: Boolean,
        val approvalYear: String?,
        val accreditations: String?,
        val publicLiabilityInsurance: String?,
        val address: String?,
        val identity: String?,
        val termsAndConditions: String?,
        val vatRegistered: String?,
        val companyType: String?,
        val owner: String?,
        val fullyVetted: Boolean,
        val enhancedCalling: Boolean = false
    )
}
