/*
 * Models a click on the job filter's trades list; copy() can replace eventName while keeping the
 * same payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobFilterListTrades

data class JobFilterListTradesEvent(
    override val eventName: String = "job.filter_list_trades_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobFilterListTrades
) : AnalyticsEvent()
