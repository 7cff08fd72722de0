package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event for bookable services being shown for a category.
 */
@Serializable
data class BelbeRioShowForCategory(
    @SerialName("category_id")
    val categoryId: Long,

    @SerialName("company_id")
    val companyId: Long,

    /** Whether the journey started from RaQ. */
    @SerialName("is_from_raq")
    val isFromRaq: Boolean,
) : FrontendAnalyticsEvent()
