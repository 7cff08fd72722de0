/*
 * Encodes three payment screens as snake_case strings; "payment_confirmation" is also a value of
 * LeaveReviewSourceScreen, but the two enums are separate types and decode independently.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PaymentLinkSourceScreen(
    public val `value`: kotlin.String,
) {
    @SerialName("payment_completed_details")
    PaymentCompletedDetails("payment_completed_details"),
    @SerialName("payment_confirmation")
    PaymentConfirmation("payment_confirmation"),
    @SerialName("payment_request_details")
    PaymentRequestDetails("payment_request_details"),
}
