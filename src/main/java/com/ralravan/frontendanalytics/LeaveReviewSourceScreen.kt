/*
 * Encodes the screens a review can be started from as snake_case strings, each written and read
 * only through its @SerialName.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LeaveReviewSourceScreen(
    public val `value`: kotlin.String,
) {
    @SerialName("chat_quick_actions")
    ChatQuickActions("chat_quick_actions"),
    @SerialName("close_job_confirmation")
    CloseJobConfirmation("close_job_confirmation"),
    @SerialName("deeplink")
    Deeplink("deeplink"),
    @SerialName("my_jobs")
    MyJobs("my_jobs"),
    @SerialName("payment_confirmation")
    PaymentConfirmation("payment_confirmation"),
    @SerialName("smart_message")
    SmartMessage("smart_message"),
    @SerialName("trade_profile")
    SolmeRex("trade_profile"),
}
