package app.booking

import app.analytics.AnalyticsManager
import app.analytics.events.MyJobsMarkAsBookedCancelClickEvent
import app.analytics.events.MyJobsMarkAsBookedConfirmClickEvent
import app.analytics.events.MyJobsMarkAsBookedTradeSelectionEvent
import com.ralravan.consumer.core.model.Trade
import com.ralravan.frontendanalytics.MyJobsMarkAsBookedCancelClick
import com.ralravan.frontendanalytics.MyJobsMarkAsBookedConfirmClick
import com.ralravan.frontendanalytics.MyJobsMarkAsBookedTradeSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The book-a-trade screen's clicks. Their callers hand on the trade only, so the events carry no job
// id (but Send's, which the ViewModel tracks); the clicks outside a coroutine are tracked on their own background one.

suspend fun AnalyticsManager.trackTradeSelected(trade: Trade) =
    track(MyJobsMarkAsBookedTradeSelectionEvent(extraParams = MyJobsMarkAsBookedTradeSelection("", nonRalravan = false, notProceeding = false, traderId = trade.id)))

private fun AnalyticsManager.trackCancel(trade: Trade?) {
    val traderId = trade?.id ?: return
    CoroutineScope(Dispatchers.Default).launch { track(MyJobsMarkAsBookedCancelClickEvent(extraParams = MyJobsMarkAsBookedCancelClick("", traderId))) }
}

fun AnalyticsManager.trackCloseClicked(trade: Trade?) = trackCancel(trade)

fun AnalyticsManager.trackBackClicked(trade: Trade?) = trackCancel(trade)

fun AnalyticsManager.trackCancelClicked(trade: Trade?) = trackCancel(trade)

// Send on the confirm sheet, before the booking, as closeJobTrade
// (CloseJobTradeCoroutine.kt) tracks it: with no trade chosen nothing is tracked.
suspend fun AnalyticsManager.trackConfirmClicked(jobId: String, trade: Trade?) {
    val traderId = trade?.id ?: return
    track(MyJobsMarkAsBookedConfirmClickEvent(extraParams = MyJobsMarkAsBookedConfirmClick(jobId, traderId)))
}
