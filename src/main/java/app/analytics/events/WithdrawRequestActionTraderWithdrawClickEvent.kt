/*
 * Pairs the my_jobs.action_trader_withdraw_click name with a
 * WithdrawRequestActionTraderWithdrawClick payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.WithdrawRequestActionTraderWithdrawClick

/**
 * Of the four properties, only eventId does not override an AnalyticsEvent member.
 */
data class WithdrawRequestActionTraderWithdrawClickEvent(
    override val name: String = "my_jobs.action_trader_withdraw_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: WithdrawRequestActionTraderWithdrawClick
) : AnalyticsEvent()
