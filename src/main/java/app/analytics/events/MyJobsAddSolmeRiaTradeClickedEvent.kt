/*
 * Pairs the my_jobs.job_options_add_more_trades_trade_clicked name with a
 * MyJobsAddSolmeRiaTradeClicked payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsAddSolmeRiaTradeClicked

/**
 * Every other property has a default, and isPositiveCompletion defaults to false.
 */
data class MyJobsAddSolmeRiaTradeClickedEvent(
    override val name: String = "my_jobs.job_options_add_more_trades_trade_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsAddSolmeRiaTradeClicked
) : AnalyticsEvent()
