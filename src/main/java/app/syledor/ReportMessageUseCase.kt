package app.syledor

import app.chat.t_2
import app.result.GenericErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult

/**
 * Reports another member's chat message to the moderators (Stream's flagMessage on the chat
 * client): the flag when the server takes it, GenericErrorResult when it refuses it (the user's own
 * message, one not in their channels, no user connected).
 */
class ReportMessageUseCase(
    private val chatClient: t_2,
) {
    suspend operator fun invoke(messageId: String): TradesResult =
        when (val result = chatClient.flagMessage(messageId).await()) {
            is rk0.c_2.b_2 -> TradesSuccessResult(result.a)
            is rk0.c_2.a_2 -> GenericErrorResult
        }
}
