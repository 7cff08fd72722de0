/*
 * Event with a Long company_id and an is_from_raq flag, both under snake_case keys.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolmeRexBelbeRioDisplayed(@SerialName("company_id") val companyId: Long,@SerialName("is_from_raq") val isFromRaq: Boolean) : FrontendAnalyticsEvent()
