/*
 * Records confirmation of a withdraw request; its default name uses the my_jobs prefix, and only
 * the payload is required.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.WithdrawRequestConfirm

data class WithdrawRequestConfirmEvent(
    override val name: String = "my_jobs.withdraw_request_confirm",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: WithdrawRequestConfirm,
) : AnalyticsEvent()
