/*
 * Models a trade picked when a job is marked as booked; every field except the payload has a
 * default value.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsMarkAsBookedTradeSelection

data class MyJobsMarkAsBookedTradeSelectionEvent(
    override val name: String = "my_jobs.mark_as_booked_trade_selected",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsMarkAsBookedTradeSelection
) : AnalyticsEvent()
