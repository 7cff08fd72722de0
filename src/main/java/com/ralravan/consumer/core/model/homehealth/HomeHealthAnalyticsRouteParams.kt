/*
 * Groups one issue's report, category, issue and room identifiers with its analytics source,
 * severity and room condition into a single value.
 */
package com.ralravan.consumer.core.model.homehealth

import android.os.Parcelable

import com.ralravan.frontendanalytics.IssueSeverity
import com.ralravan.frontendanalytics.RoomCondition
import com.ralravan.frontendanalytics.Source

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed SerialName keys keep the serialized form stable if properties are renamed, and Parcelize
 * generates the Parcelable code for passing the value between Android components.
 */
@Serializable
@Parcelize
data class HomeHealthAnalyticsRouteParams(
    @SerialName("reportId")
    val reportId: String,
    @SerialName("source")
    val source: Source,
    @SerialName("categoryId")
    val categoryId: String,
    @SerialName("categoryLabel")
    val categoryLabel: String,
    @SerialName("issueId")
    val issueId: String,
    @SerialName("issueSeverity")
    val issueSeverity: IssueSeverity,
    @SerialName("roomCondition")
    val roomCondition: RoomCondition,
    @SerialName("roomId")
    val roomId: String
) : Parcelable
