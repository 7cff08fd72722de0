package app.chat.api;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.Continuation;

/**
 * Takes the full Message to delete, not only its id.
 */
public interface MessageRemoteDataSource {
    /**
     * Deletes a message.
     * @param channelType The type of channel.
     * @param channelId The id of the channel.
     * @param deleteMessage The message to delete.
     */
    Object deleteMessage(String channelType, String channelId, Message deleteMessage, Continuation continuation);
}
