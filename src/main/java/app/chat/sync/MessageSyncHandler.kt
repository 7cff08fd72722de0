/*
 * Stores messages after a send or an update, always writing the users a message references before
 * the message itself. sendMessage chooses between the message returned by the server and a failed
 * copy of the local one. updateMessage first adjusts the message for the current connection state.
 * Both paths end in saveMessageWithUsers.
 */
package app.chat.sync

import chatutil.ChatUiUtils
import connection.ConnectionState2
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import app.chat.api.MessageDataSource
import app.messages.sort.DateHolders
import app.chat.repository.DraftMessageRepository
import app.chat.repository.UserRepositoryExtended
import results.ResultWrapper
import state.ClientState

class MessageSyncHandler(
    private val userRepository: UserRepositoryExtended,
    private val messageRepository: DraftMessageRepository,
    private val clientState: ClientState
) : MessageDataSource {

    // Stores the users referenced by the message first, then the message itself.
    suspend fun saveMessageWithUsers(message: Message) {
        val users: Collection<User> = DateHolders.extractUsers(message)
        // If this insert throws, the message itself is never written.
        userRepository.insertUsers(users)
        messageRepository.insertMessage(message)
    }

    override suspend fun sendMessage(
        message: Message,
        result: ResultWrapper<*>
    ) {
        // This when has no else, so LoadResult and Error cover every ResultWrapper. On success,
        // the returned message replaces the argument, copied with syncStatus COMPLETED. On error,
        // the original message and the error go to ChatUiUtils.markFailed.
        val messageToStore: Message = when (result) {
            is ResultWrapper.LoadResult<*> -> {
                val returnedMessage: Message = result.value as Message
                returnedMessage.copy(syncStatus = SyncStatus.COMPLETED)
            }

            is ResultWrapper.Error -> {
                ChatUiUtils.markFailed(message, result.error)
            }
        }
        saveMessageWithUsers(messageToStore)
    }

    override suspend fun updateMessage(
        message: Message
    ) {
        // clientState must really be a ConnectionState2, or the cast throws and nothing is saved.
        // The state is read once, at call time.
        val messageToStore: Message =
            ChatUiUtils.applyConnectionState(message, (clientState as ConnectionState2).state.currentValue())
        saveMessageWithUsers(messageToStore)
    }
}
