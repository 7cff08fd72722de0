/*
 * Runs the start step of a send-reaction request. It logs the reaction type and message id at
 * VERBOSE when the logger allows it. It then tells every registered plugin about the request,
 * passing the message id, the updated reaction, the enforce flag and the user.
 */
package app.chat

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.log.Priority

internal class SendReactionAction(
    private val client: ChatClient,
    private val reaction: Reaction,
    private val messageId: String,
    private val updatedReaction: Reaction,
    private val enforce: Boolean,
    private val user: User?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val logger = client.logger()
        if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
            // The log line reads type and messageId from reaction, while the plugins receive the
            // separate messageId and updatedReaction fields.
            logger.delegate.log(
                Priority.VERBOSE,
                logger.tag,
                "[sendReaction] #doOnStart; reaction: ${reaction.type}, messageId: ${reaction.messageId}",
                null,
            )
        }

        client.plugins.forEach { plugin ->
            plugin.onSendReactionRequest(
                messageId,
                updatedReaction,
                enforce,
                user!!,
            )
        }
    }
}
