/*
 * Serializable FrontendAnalyticsEvent with a company ID, an is_from_raq flag and a category_id
 * that defaults to null, so decoded input may leave it out.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BelbeRioRequestDifferentServiceCta(
    @SerialName("category_id")
    val categoryId: Long? = null,
    @SerialName("company_id")
    val companyId: Long,
    @SerialName("is_from_raq")
    val isFromRaq: Boolean
) : FrontendAnalyticsEvent() {

    companion object
}
