/*
 * Sends analytics for a chosen trade. TrackCloseJobCoroutine tracks a TraderLeaveReviewClickEvent
 * with source CloseJobConfirmation, and TrackTradeJobEventCoroutine sends a job event carrying the
 * trade's id.
 */
package app.jobcompletion2

import app.analytics.events.TraderLeaveReviewClickEvent
import app.chat.compose3.sendJobEvent
import com.ralravan.consumer.core.model.Trade
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.TraderLeaveReviewClick

public suspend fun TrackCloseJobCoroutine(
  viewModel: CompleteJobViewModel,
  trade: Trade,
) {
  // jobId is read from the current state, which the view model's init block seeded from params.
  val jobId = viewModel.uiState.value.jobId
  val tradeUniqueName = trade.tradeUniqueName
  viewModel.analyticsManager.track(TraderLeaveReviewClickEvent(
      extraParams = TraderLeaveReviewClick(
  jobId = jobId,
  source = LeaveReviewSourceScreen.CloseJobConfirmation,
  traderId = trade.tradeId,
  tradeSlug = tradeUniqueName
)
  ))
}

public suspend fun TrackTradeJobEventCoroutine(
  viewModel: CompleteJobViewModel,
  trade: Trade,
) {
  sendJobEvent(viewModel.analyticsManager, viewModel.uiState.value.jobId, trade.tradeId)
}
