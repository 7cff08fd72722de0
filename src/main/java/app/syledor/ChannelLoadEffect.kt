/*
 * Runs one of six numbered jobs for a given chat channel against a shared SyleDorViewModel:
 * loading the channel's job details and picking its trade, sending one of four inbox analytics
 * events, or reporting and blocking the trade user. Each instance is a suspend block chosen by its
 * index and meant to be launched as a coroutine. Results go to the view model's uiState,
 * jobDetails and errorHandler.
 */
package app.syledor

import androidx.lifecycle.viewModelScope
import com.ralravan.frontendanalytics.InboxMessageOpened
import com.ralravan.frontendanalytics.InboxMessageOptionsClicked
import com.ralravan.frontendanalytics.InboxMessagePageViewed
import com.ralravan.frontendanalytics.InboxMessageReportBlockUser
import app.ui.state.BlockedAndReported
import app.ui.state.ShowChat
import app.poll.ui.ViewModelAction
import app.feature.model.StatelessCallback
import app.error.UiError
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search2.StatelessAction
import app.analytics.events.InboxMessageOpenedEvent
import app.analytics.events.InboxMessageOptionsClickedEvent
import app.analytics.events.InboxMessagePageViewedEvent
import app.analytics.events.InboxMessageReportBlockUserEvent

/**
 * Implements the suspend (CoroutineScope) -> Unit type, so an instance can be passed directly as
 * the block of launch, as the report-and-block branch does for its follow-up analytics event.
 */
class ChannelLoadEffect(
    private val viewModel: SyleDorViewModel,
    private val channel: Channel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Indices 0 to 4 each have their own branch; every other value, including negatives, falls
        // to the report-and-block branch, so an index such as 7 also reports and blocks.
        when (index) {
            // Load the job of the channel and pick the trade shown in the chat.
            0 -> {
                // An empty correlation id means there is no job to load, so the view model is told
                // and nothing is fetched or shown.
                if (viewModel.resolveCorrelationId(channel).isEmpty()) {
                    viewModel.onJobIdMissing()
                    return
                }
                viewModel.jobsRepository.getJobDetails(viewModel.resolveCorrelationId(channel))
                    .onSuccess { jobDetails ->
                        viewModel.jobDetails = jobDetails
                        // With exactly one trade it is used whatever its channelId; otherwise the
                        // trade whose channelId matches the view model's current channel is
                        // chosen, e.g. three trades and channel id c2 pick the c2 trade, while
                        // zero trades or no match give null.
                        val trade = if (viewModel.jobDetails.trades.size != 1) {
                            viewModel.jobDetails.trades.firstOrNull { it.channelId == viewModel.channel?.id }
                        } else {
                            viewModel.jobDetails.trades.first()
                        }
                        // A null trade leaves the trade already in uiState untouched.
                        if (trade != null) {
                            viewModel.uiState.update { it.copy(trade = trade) }
                        }
                        // The chat is shown after every successful load, even when no trade was
                        // found.
                        viewModel.uiState.update { it.copy(conversationState = ShowChat) }
                    }
                    .onFailure { error ->
                        val uiError = UiError.from(
                            error,
                            ChannelErrorAction(viewModel, channel, 0),
                            ViewModelAction(viewModel, 5),
                            null,
                        )
                        // On failure the error is wrapped with a ChannelErrorAction for this
                        // channel and a ViewModelAction, then handed to the shared error handler
                        // instead of being thrown.
                        viewModel.errorHandler.onError(uiError)
                    }
            }
            // Track messaging event.
            1 -> viewModel.analyticsManager.track(
                InboxMessageOpenedEvent(
                    properties = InboxMessageOpened(
                        jobId = viewModel.resolveCorrelationId(channel),
                        channelId = channel.id,
                        tradeId = viewModel.findTradeUserId(channel).toLong(),
                    )
                )
            )
            // Track messaging event.
            2 -> viewModel.analyticsManager.track(
                InboxMessagePageViewedEvent(
                    properties = InboxMessagePageViewed(
                        isMessagingSpaceInboxState = channel.messages.isEmpty(),
                        jobId = viewModel.resolveCorrelationId(channel),
                        channelId = channel.id,
                        tradeId = viewModel.findTradeUserId(channel).toLong(),
                    )
                )
            )
            // Track messaging event.
            3 -> viewModel.analyticsManager.track(
                InboxMessageOptionsClickedEvent(
                    properties = InboxMessageOptionsClicked(
                        jobId = viewModel.resolveCorrelationId(channel),
                        channelId = channel.id,
                        tradeId = viewModel.findTradeUserId(channel).toLong(),
                    )
                )
            )
            // Track messaging event.
            4 -> viewModel.analyticsManager.track(
                InboxMessageReportBlockUserEvent(
                    properties = InboxMessageReportBlockUser(
                        jobId = viewModel.resolveCorrelationId(channel),
                        channelId = channel.id,
                        tradeId = viewModel.findTradeUserId(channel).toLong(),
                    )
                )
            )
            // Report and block the trade, then track it and switch the chat state.
            else -> {
                viewModel.jobsRepository.reportAndBlock(
                    viewModel.findTradeUserId(channel),
                    viewModel.resolveCorrelationId(channel),
                )
                    .onSuccess {
                        // The index-4 report/block analytics event runs as its own coroutine on
                        // the background dispatcher, so the state change below does not wait for
                        // tracking.
                        viewModel.viewModelScope.launch(
                            viewModel.backgroundDispatcher,
                            block = ChannelLoadEffect(viewModel, channel, 4),
                        )
                        viewModel.uiState.update { it.copy(conversationState = BlockedAndReported) }
                    }
                    .onFailure { error ->
                        error.printStackTrace()
                        // A failed report is printed and then passed to the error handler with a
                        // second ChannelErrorAction and two stateless actions; the conversation
                        // state is left as it was.
                        val uiError = UiError.from(
                            error,
                            ChannelErrorAction(viewModel, channel, 1),
                            StatelessCallback(2),
                            StatelessAction(12),
                        )
                        viewModel.errorHandler.onError(uiError)
                    }
            }
        }
    }
}
