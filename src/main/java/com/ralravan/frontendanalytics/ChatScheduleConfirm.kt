/*
 * Serializable analytics event holding a required start date and an optional end date, both kept
 * as plain strings.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatScheduleConfirm(
    @SerialName("end_date_selected")
    val endDateSelected: String? = null,
    @SerialName("start_date_selected")
    val startDateSelected: String,
): FrontendAnalyticsEvent()
