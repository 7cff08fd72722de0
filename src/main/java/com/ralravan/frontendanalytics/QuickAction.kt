/*
 * Enum of quick actions serialized as snake_case strings, where each value repeats the constant's
 * SerialName exactly.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuickAction constructor(val value: String) {
    @SerialName(value = "leave_review") LeaveReview("leave_review"),
    @SerialName(value = "reminder") Reminder("reminder"),
    @SerialName(value = "share_address") ShareAddress("share_address");
}
