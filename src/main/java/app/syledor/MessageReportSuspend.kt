/*
 * Either reports a chat message or logs the report analytics event, depending on caseIndex. The
 * reporting path runs reportMessageUseCase with the message id on the IO dispatcher. On success it
 * launches a new instance with index 0 to log the event, sets updatingUi to Idle and shows a
 * success snackbar. Any other result sets updatingUi to GenericError, so the event is logged only
 * after a successful report.
 */
package app.syledor

import app.analytics.events.InboxMessageReportBlockUserEvent
import app.result.TradesSuccessResult
import kotlinx.coroutines.Dispatchers
import app.ui.state.GenericError
import app.ui.state.Idle
import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.InboxMessageReportBlockUser
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MessageReportSuspend(
    private val viewModel: ConversationViewModel,
    private val message: Message,
    // 0 logs the report event, any other value reports the message.
    private val caseIndex: Int
) {

    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.analyticsManager.track(
                    InboxMessageReportBlockUserEvent(
                        extraParams = InboxMessageReportBlockUser(
                            messageThreadId = message.cid,
                            jobId = viewModel.route.jobId.orEmpty(),
                            tradeId = message.user.id.toLong()
                        )
                    )
                )
            }

            else -> {
                val reportResult = withContext(Dispatchers.IO) {
                    viewModel.reportMessageUseCase(message.id)
                }
                when (reportResult) {
                    is TradesSuccessResult<*> -> {
                        // The tracking runs in its own coroutine on viewModel.dispatcher and is
                        // not awaited, so the state update and snackbar below do not wait for it.
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            MessageReportSuspend(
                                viewModel,
                                message,
                                0
                            ).invoke()
                        }
                        viewModel.uiState.update { it.copy(updatingUi = Idle.instance) }
                        viewModel.snackbarManager.show(R.string.message_reported_success)
                    }

                    else -> viewModel.uiState.update { it.copy(updatingUi = GenericError.instance) }
                }
            }
        }
    }
}
