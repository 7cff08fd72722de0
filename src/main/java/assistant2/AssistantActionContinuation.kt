/*
 * Four suspend extensions on AssistantViewModel. The attachment-option toggles send a UiUpdate and
 * then log analytics. Resetting clears the repository's session, message cache, pending reply and
 * active request before notifying the UI. Timeout cleanup removes every TimeoutMessage before
 * retrying the last message.
 */
package assistant2

import androidx.compose.runtime.MutableState
import app.assistant3.AssistantRepository
import app.assistant.interaction.HideAttachmentOptions
import app.assistant.interaction.ResetSession
import app.assistant.interaction.ShowAttachmentOptions
import assistantmessages.TimeoutMessage
import assistantupdates.UiUpdate
import com.ralravan.consumer.core.model.assistant.AssistantSession
import kotlinx.coroutines.flow.update

suspend fun AssistantViewModel.hideAttachmentOptions() {
    sendInteraction(UiUpdate(11))
    logAnalyticsEvent(HideAttachmentOptions)
}

@Suppress("UNCHECKED_CAST")
suspend fun AssistantViewModel.resetSession() {
    logAnalyticsEvent(ResetSession)
    val repository = resetSessionUseCase.repository as AssistantRepository
    // All repository state is cleared before UiUpdate(12) is sent, so the UI is notified only
    // after the session is fully emptied.
    repository.session.update { AssistantSession(suggestedReplies = emptyList()) }
    repository.messageCache.clear()
    (repository.replyStore.pendingReply as MutableState<Any?>).value = null
    repository.activeRequest.update { null }
    sendInteraction(UiUpdate(12))
}

suspend fun AssistantViewModel.removeTimeoutMessages() {
    (removeTimeoutMessageUseCase.repository as AssistantRepository).session.update { session ->
        session.copy(messages = session.messages.filter { it !is TimeoutMessage })
    }
    // Timeout messages are removed first, so the retry runs against a session without them.
    retryLastMessageUseCase()
}

suspend fun AssistantViewModel.showAttachmentOptions() {
    sendInteraction(UiUpdate(13))
    logAnalyticsEvent(ShowAttachmentOptions)
}
