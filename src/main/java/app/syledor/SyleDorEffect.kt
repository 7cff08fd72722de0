/*
 * Runs one of four side jobs on the chat screen, chosen by index, against a shared
 * SyleDorViewModel: watching the chat connection state or sending one of three analytics events
 * built from the view model's job, channel and uiState. Instances are suspend blocks meant to be
 * launched as coroutines.
 */
package app.syledor

import com.ralravan.frontendanalytics.InboxMessagePaymentDetails
import com.ralravan.frontendanalytics.SmartMessageAddressRequestShareAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import app.analytics.events.ChatScheduleAddToCalendarEvent
import app.analytics.events.InboxMessagePaymentDetailsEvent
import app.analytics.events.SmartMessageAddressRequestShareActionEvent

class SyleDorEffect(
    private val viewModel: SyleDorViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 collects with collectLatest, so a new connection state cancels a still-running
        // handler for the previous one, and flowOn moves upstream emission to Dispatchers.Default.
        // Index 2 falls back to an empty channel id and a trade id of 0 when there is no channel
        // or the id is not numeric.
        when (index) {
            // Collect connection state changes.
            0 -> viewModel.observeChatStateUseCase.connectionManager.connectionState
                .flowOn(Dispatchers.Default)
                .collectLatest { event -> viewModel.connectionStateChanged(event) }
            // Track messaging event.
            1 -> viewModel.analyticsManager.track(ChatScheduleAddToCalendarEvent())
            // Track messaging event.
            2 -> viewModel.analyticsManager.track(
                InboxMessagePaymentDetailsEvent(
                    properties = InboxMessagePaymentDetails(
                        jobId = viewModel.jobDetails.id,
                        channelId = viewModel.channel?.id ?: "",
                        tradeId = viewModel.channel?.let { viewModel.findTradeUserId(it) }?.toString()?.toLongOrNull() ?: 0,
                    )
                )
            )
            // Track messaging event, only when a trade is selected.
            else -> {
                // Every index other than 0 to 2 lands here; it reads the trade held in uiState at
                // this moment and tracks nothing when no trade is selected.
                val trade = viewModel.uiState.value.trade
                if (trade != null) {
                    viewModel.analyticsManager.track(
                        SmartMessageAddressRequestShareActionEvent(
                            properties = SmartMessageAddressRequestShareAction(
                                jobId = viewModel.jobDetails.id,
                                solmeRexUrlName = trade.tradeUniqueName,
                            )
                        )
                    )
                }
            }
        }
    }
}
