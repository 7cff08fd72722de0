package app.chat.api;

import app.chat.SuspendingTaskRunner;
import app.chat.NavController;
import app.chat.HideChannelContinuation;

import io.getstream.chat.android.models.User;

import result.ResultWrapper;

/**
 * userId is passed as a whole User. The final argument is typed SuspendingTaskRunner in
 * markMessageRead, HideChannelContinuation in hideChannel and NavController in markUnread.
 */
public interface ChannelMutationsDataSource {
    /**
     * Marks a given message as read.
     * @param channelType The type of the channel.
     * @param channelId The ID of the channel.
     */
    Object markMessageRead(User userId, String channelType, String channelId, SuspendingTaskRunner messageId);

    /**
     * Hides a channel.
     * @param channelType The type of the channel.
     * @param channelId The ID of the channel.
     */
    Object hideChannel(String channelType, String channelId, ResultWrapper clearHistory, HideChannelContinuation continuation);

    /**
     * Marks a channel as unread.
     * @param channelType The type of the channel.
     * @param channelId The ID of the channel.
     */
    Object markUnread(User userId, String channelType, String channelId, NavController messageId);
}
