/*
 * Records the trade picked while marking a job complete in my jobs; only the payload must be
 * passed, and the other fields keep their defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsMarkAsCompleteTradeSelection

data class MyJobsMarkAsCompleteTradeSelectionEvent(
    override val name: String = "my_jobs.mark_as_complete_trade_selected",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsMarkAsCompleteTradeSelection
) : AnalyticsEvent()
