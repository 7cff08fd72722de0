/*
 * Review date-range filters sent to analytics, serialized in camelCase, and declared in
 * alphabetical order of those names rather than by length of period.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DateRangeFilter(val value: String) {
    @SerialName("allReviews") AllReviews("allReviews"),
    @SerialName("last12Months") Last12Months("last12Months"),
    @SerialName("last30Days") Last30Days("last30Days"),
    @SerialName("last3Months") Last3Months("last3Months"),
    @SerialName("last6Months") Last6Months("last6Months");

    companion object
}
