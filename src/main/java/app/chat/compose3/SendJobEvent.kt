package app.chat.compose3

import app.analytics.AnalyticsManager
import app.analytics.events.MyJobsMarkAsCompleteTradeSelectionEvent
import com.ralravan.frontendanalytics.MyJobsMarkAsCompleteTradeSelection

// The trade-selection event of marking a job complete: the trade chosen (none when the job was
// done by someone else or is not going ahead), as common.sendJobEvent sends it.
suspend fun sendJobEvent(
    analyticsManager: AnalyticsManager,
    jobId: String,
    tradeId: Long? = null,
    nonRalravan: Boolean = false,
    notProceeding: Boolean = false,
) {
    analyticsManager.track(
        MyJobsMarkAsCompleteTradeSelectionEvent(
            extraParams = MyJobsMarkAsCompleteTradeSelection(jobId, nonRalravan, notProceeding, tradeId)
        )
    )
}
