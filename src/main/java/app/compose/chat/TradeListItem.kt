/*
 * Renders one row of the trade list. Each call takes the trade at the given index and looks up its
 * last chat message, loading flag and booking step in the shared UI states, then hands them to
 * TradeComposables.renderTradeDetails. Job-wide values, such as whether trade actions show, are
 * recomputed on every call and come out the same for every row.
 */
package app.compose.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.mirotra.DisputePromptState
import app.renvimex.TradeComposables
import app.model2.OpportunityStatusSets
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.core.model.Trade
import jobdetails.ConfirmationPaymentUiState
import jobdetails.LastMessageState
import jobdetails.MessagesLoaded
import jobdetails.MessagesLoading

/**
 * Has the shape of an item content function taking scope, index, composer and a changed mask, so a
 * list can call it once per index.
 */
class TradeListItem(
    private val trades: List<Trade>,
    private val uiState: LastMessageState,
    private val job: JobDetails,
    private val tradeState: ConfirmationPaymentUiState,
    private val onTradeAction: DisputePromptState,
    private val onMessageClick: (Trade) -> Unit,
    private val onProfileClick: (Trade) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val trade = trades[index]
        // The message stays null unless messages have loaded and the map holds an entry for this
        // trade's id.
        val tradeMessages = (uiState as? MessagesLoaded)?.lastMessagesPerTrade
        val tradeMessage = tradeMessages?.get(trade.tradeId)
        val tradeMessageLoading = uiState is MessagesLoading
        val tradeStateBookingSteps = tradeState.getBookingState().bookingSteps
        val tradeBookingStep = tradeStateBookingSteps[trade.tradeId]
        val jobActionsEnabled = job.availableActions.enabled
        val ixsaVo = job.trades
        // This needs both the job and at least one of its trades to be WORK_FINISHED. A null trade
        // list makes this flag and the next one false, which hides trade actions.
        val hasWorkFinishedTrade =
            (job.status == JobStatus.WORK_FINISHED && (ixsaVo?.any {
                it.tradeStatus == "WORK_FINISHED"
            } == true))
        val tradesHaveQuotedOrWork = ixsaVo?.any {
            OpportunityStatusSets.quotedOrWorkStatuses.contains(
                OpportunityStatusSets.tradeToOpportunityStatus(it)
            )
        } == true
        val jobReviews = job.reviews
        // Trade actions are only offered while the job has no reviews yet.
        val showTradeActions = (jobReviews == null || jobReviews.isEmpty()) &&
            (hasWorkFinishedTrade || tradesHaveQuotedOrWork)
        TradeComposables.renderTradeDetails(
            trade,
            tradeMessage,
            job,
            tradeBookingStep,
            jobActionsEnabled,
            showTradeActions,
            tradeMessageLoading,
            onTradeAction,
            onMessageClick,
            onProfileClick,
            composer,
            0
        )
    }
}
