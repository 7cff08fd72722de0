package app.chat.api;

import io.getstream.chat.android.models.DraftMessage;

import result.ResultWrapper;
import coroutine.context.Continuation2;

/**
 * Both methods take the same order: ResultWrapper, channel type, channel id, DraftMessage, then
 * the Continuation2.
 */
public interface DraftDataSource {
    /**
     * Updates or inserts a draft message.
     */
    Object upsertDraft(ResultWrapper draftMessage, String channelType, String channelId, DraftMessage message, Continuation2 continuation);

    /**
     * Deletes a draft message for a specified channel.
     * @param channelType The type of the channel.
     * @param channelId The unique identifier of the channel.
     */
    Object deleteDraft(ResultWrapper message, String channelType, String channelId, DraftMessage draftMessage, Continuation2 continuation);
}
