package app.chat.api;

import io.getstream.chat.android.models.Message;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * The edited content arrives as a Message after the channel type and id.
 */
public interface MessageEditDataSource {
    /**
     * Edits a previously sent message.
     * @param channelType The type of channel.
     * @param channelId The id of the channel.
     */
    Object editMessage(ResultWrapper message, String channelType, String channelId, Message editMessage, Continuation continuation);
}
