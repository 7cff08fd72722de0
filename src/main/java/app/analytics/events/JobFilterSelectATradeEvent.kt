/*
 * Models the job.filter_select_a_trade_click event with a required JobFilterSelectATrade payload;
 * isPositiveCompletion defaults to false unless a caller overrides it.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobFilterSelectATrade

data class JobFilterSelectATradeEvent(
    override val name: String = "job.filter_select_a_trade_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobFilterSelectATrade,
) : AnalyticsEvent()
