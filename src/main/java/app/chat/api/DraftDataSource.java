package app.chat.api;

import io.getstream.chat.android.models.DraftMessage;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * Both methods take the same order: ResultWrapper, channel type, channel id, DraftMessage, then
 * the Continuation.
 */
public interface DraftDataSource {
    /**
     * Updates or inserts a draft message.
     */
    Object upsertDraft(ResultWrapper draftMessage, String channelType, String channelId, DraftMessage message, Continuation continuation);

    /**
     * Deletes a draft message for a specified channel.
     * @param channelType The type of the channel.
     * @param channelId The unique identifier of the channel.
     */
    Object deleteDraft(ResultWrapper message, String channelType, String channelId, DraftMessage draftMessage, Continuation continuation);
}
