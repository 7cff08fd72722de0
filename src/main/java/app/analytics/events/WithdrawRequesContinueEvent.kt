/*
 * Withdraw-request continue event.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.WithdrawRequesContinue

/**
 * The class and payload names keep the spelling "Reques", so references must match it exactly.
 */
data class WithdrawRequesContinueEvent(
    override val name: String = "my_jobs.withdraw_request_continue",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: WithdrawRequesContinue
) : AnalyticsEvent()
