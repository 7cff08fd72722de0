/*
 * Serializable analytics event identifying a company, a service and that service's version.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchBookableServiceClick(
    @SerialName("company_id") val companyId: Long,
    @SerialName("service_id") val serviceId: String,
    @SerialName("service_version_id") val serviceVersionId: String,
) : FrontendAnalyticsEvent()
