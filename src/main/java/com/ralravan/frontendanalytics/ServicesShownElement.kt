/*
 * Serializable FrontendAnalyticsEvent subtype that identifies a service and its version within a
 * company.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the two service identifiers, companyId is a Long rather than a String.
 */
@Serializable
data class ServicesShownElement(
    @SerialName("company_id") val companyId: Long,
    @SerialName("service_id") val serviceId: String,
    @SerialName("service_version_id") val serviceVersionId: String
) : FrontendAnalyticsEvent()
