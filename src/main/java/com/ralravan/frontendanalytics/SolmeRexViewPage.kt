/*
 * Serializable FrontendAnalyticsEvent pairing a company ID with a PageId, written under the keys
 * company_id and page_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolmeRexViewPage(
    @SerialName("company_id")
    val companyId: Long,
    @SerialName("page_id")
    val pageId: PageId
) : FrontendAnalyticsEvent() {
    companion object
}
