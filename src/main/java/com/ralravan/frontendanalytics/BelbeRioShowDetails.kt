/*
 * Serializable event payload naming a company and a service version, plus the isFromRaq flag;
 * kotlinx.serialization writes each property under its snake_case SerialName key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event tracking the click of `Show details` button
 */
@Serializable
public data class BelbeRioShowDetails(

    @SerialName(value = "company_id")
    public val companyId: Long,

    @SerialName(value = "is_from_raq")
    public val isFromRaq: Boolean,

    @SerialName(value = "service_id")
    public val serviceId: String,

    @SerialName(value = "service_version_id")
    public val serviceVersionId: String
) : FrontendAnalyticsEvent() {
    /**
     * Empty companion object that extension functions can target.
     */
    public companion object
}
