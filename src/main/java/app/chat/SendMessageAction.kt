/*
 * Sends one message to a channel in two steps. The client first prepares the pending message
 * through sendAttachments, and only a successful result goes on to the API call. That call is
 * retried under the client's retry policy. Once it has a result, the result is passed to a
 * MessageResultHandler with mode 1 in the user scope. The suspending invoke returns the awaited
 * result of that chain.
 */
package app.chat

import call.doOnResult
import call.retry
import debugger.StubSendMessageDebugger
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import result.Result

internal class SendMessageAction(
    private val client: ChatClient,
    private val channelType: String,
    private val channelId: String,
    private val pendingMessage: Message,
    private val silent: Boolean,
) : suspend (CoroutineScope) -> Result<Message> {

    override suspend fun invoke(scope: CoroutineScope): Result<Message> {
        // The stub debugger's hooks do nothing.
        val debugger = StubSendMessageDebugger

        // Prepare the message first; a failed result is handed back as it is.
        val prepared = client.sendAttachments(channelType, channelId, pendingMessage, silent, debugger)

        return when (prepared) {
            is Result.Success -> {
                // The prepared message, not the original pendingMessage, is what gets posted and
                // what the result handler receives.
                val message = prepared.value
                // Both retry and doOnResult run in client.userScope rather than in the scope
                // passed to invoke.
                client.api.sendMessage(message, channelType, channelId)
                    .retry(client.userScope, client.retryPolicy)
                    .doOnResult(
                        client.userScope,
                        MessageResultHandler(client, channelType, channelId, message, 1),
                    )
                    .await()
            }
            is Result.Error -> prepared
        }
    }
}
