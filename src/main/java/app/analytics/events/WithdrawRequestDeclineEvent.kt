/*
 * Models declining a withdraw request; its default eventName is grouped under the my_jobs prefix.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.WithdrawRequestDecline

data class WithdrawRequestDeclineEvent(
    override val eventName: String = "my_jobs.withdraw_request_decline",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: WithdrawRequestDecline
) : AnalyticsEvent()
