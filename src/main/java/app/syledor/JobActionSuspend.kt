/*
 * Runs one chat action for a conversation, picked by caseIndex. Cases 0, 5 and the default only
 * send an analytics event. Cases 1 to 4 send an event, run a use case with jobId on the IO
 * dispatcher and turn its result into a UI state. Event fields come from viewModel.jobDetails and
 * jobId. Every outcome is written into viewModel.uiState through update, and the class keeps no
 * state beyond its constructor values. Case 3 also queues navigation to a web page built from the
 * returned data.
 */
package app.syledor

import app.analytics.events.ChatQuoteAcceptEvent
import app.analytics.events.ChatQuoteDeclineEvent
import app.analytics.events.ChatQuoteViewEvent
import app.analytics.events.ChatScheduleRequestDifferentTimesEvent
import app.analytics.events.InboxMessageCallClickedEvent
import app.analytics.events.SecureBookingCtaClickEvent
import app.analytics.events.SecureBookingCtaViewEvent
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import kotlinx.coroutines.Dispatchers
import app.ui.state.GenericError
import app.ui.state.Idle
import app.ui.state.NavigateToWebPage
import app.ui.state.NetworkError
import com.ralravan.frontendanalytics.ChatQuoteAccept
import com.ralravan.frontendanalytics.ChatQuoteDecline
import com.ralravan.frontendanalytics.ChatQuoteView
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.InboxMessageCallClicked
import com.ralravan.frontendanalytics.SecureBookingCtaClick
import com.ralravan.frontendanalytics.SecureBookingCtaView
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class JobActionSuspend(
    private val viewModel: ConversationViewModel,
    private val jobId: String,
    // Selects which chat action this task runs.
    private val caseIndex: Int
) {

    /**
     * Only one branch runs per call. In cases 1 to 4 the event is tracked before the use case
     * starts, so it is logged even when the call then fails.
     */
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                // A job with no trades sends no event.
                val tradeId = viewModel.jobDetails.trades.firstOrNull()?.tradeId ?: return
                viewModel.analyticsManager.track(
                    InboxMessageCallClickedEvent(
                        extraParams = InboxMessageCallClicked(
                            quoteId = viewModel.jobDetails.id,
                            conversationId = jobId,
                            tradeId = tradeId
                        )
                    )
                )
            }

            1 -> {
                viewModel.analyticsManager.track(
                    ChatQuoteAcceptEvent(
                        extraParams = ChatQuoteAccept(
                            quoteId = viewModel.jobDetails.id,
                            conversationId = jobId
                        )
                    )
                )
                // withContext suspends until the use case returns on the IO dispatcher. The
                // uiState update below then runs back on the caller's context.
                val acceptResult = withContext(Dispatchers.IO) {
                    viewModel.acceptQuoteUseCase(jobId)
                }
                // Success returns the UI to Idle. GenericErrorResult and NetworkErrorResult set
                // the matching error state, so the screen can show which kind of failure happened.
                when (acceptResult) {
                    is TradesSuccessResult -> viewModel.uiState.update { it.copy(ui = Idle) }
                    GenericErrorResult -> viewModel.uiState.update { it.copy(ui = GenericError) }
                    NetworkErrorResult -> viewModel.uiState.update { it.copy(ui = NetworkError) }
                }
            }

            2 -> {
                viewModel.analyticsManager.track(
                    ChatQuoteDeclineEvent(
                        extraParams = ChatQuoteDecline(
                            quoteId = viewModel.jobDetails.id,
                            conversationId = jobId
                        )
                    )
                )
                val declineResult = withContext(Dispatchers.IO) {
                    viewModel.declineQuoteUseCase(jobId)
                }
                when (declineResult) {
                    is TradesSuccessResult -> viewModel.uiState.update { it.copy(ui = Idle) }
                    GenericErrorResult -> viewModel.uiState.update { it.copy(ui = GenericError) }
                    NetworkErrorResult -> viewModel.uiState.update { it.copy(ui = NetworkError) }
                }
            }

            3 -> {
                viewModel.analyticsManager.track(
                    ChatQuoteViewEvent(
                        extraParams = ChatQuoteView(
                            quoteId = viewModel.jobDetails.id,
                            conversationId = jobId
                        )
                    )
                )
                val getQuoteResult = withContext(Dispatchers.IO) {
                    viewModel.getQuoteUrlUseCase(jobId)
                }
                when (getQuoteResult) {
                    is TradesSuccessResult -> {
                        // Two separate updates are used. The first clears ui to Idle, and the
                        // second adds the navigation entry.
                        viewModel.uiState.update { it.copy(ui = Idle) }
                        viewModel.uiState.update {
                            // The navigation value is the result of calling add with
                            // NavigateToWebPage on snapshotState's current navigation, not on
                            // it.navigation. The returned data is used as the page target.
                            it.copy(
                                navigation = viewModel.snapshotState.value.navigation.add(
                                    NavigateToWebPage(getQuoteResult.data)
                                )
                            )
                        }
                    }

                    GenericErrorResult -> viewModel.uiState.update { it.copy(ui = GenericError) }
                    NetworkErrorResult -> viewModel.uiState.update { it.copy(ui = NetworkError) }
                }
            }

            4 -> {
                // Unlike the other events, this one is tracked with no extra parameters.
                viewModel.analyticsManager.track(ChatScheduleRequestDifferentTimesEvent())
                val differentTimesResult = withContext(Dispatchers.IO) {
                    // The use case's result is handled the same way as accept and decline: Idle on
                    // success and an error state otherwise.
                    viewModel.requestDifferentAppointmentTimeUseCase(jobId)
                }
                when (differentTimesResult) {
                    is TradesSuccessResult -> viewModel.uiState.update { it.copy(ui = Idle) }
                    GenericErrorResult -> viewModel.uiState.update { it.copy(ui = GenericError) }
                    NetworkErrorResult -> viewModel.uiState.update { it.copy(ui = NetworkError) }
                }
            }

            5 -> {
                // Cases 5 and the default both record a secure booking CTA with EntryPoint.Chat.
                // Case 5 logs the click, and the default logs the view.
                viewModel.analyticsManager.track(
                    SecureBookingCtaClickEvent(
                        extraParams = SecureBookingCtaClick(
                            entryPoint = EntryPoint.Chat,
                            conversationId = jobId
                        )
                    )
                )
            }

            else -> {
                // Any index other than 0 to 5, negative ones included, ends up here.
                viewModel.analyticsManager.track(
                    SecureBookingCtaViewEvent(
                        extraParams = SecureBookingCtaView(entryPoint = EntryPoint.Chat, conversationId = jobId)
                    )
                )
            }
        }
    }

}
