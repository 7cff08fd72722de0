package app.chat.api;

import io.getstream.chat.android.models.User;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * createClient returns a ResultWrapper directly. addMembers and removeMembers take one User as
 * members and a Continuation last, and return Object.
 */
public interface MemberDataSource {
    /**
     * Creates a client.
     */
    ResultWrapper createClient(User clientParams);

    /**
     * Adds members to a channel.
     * @param channelType The type of channel.
     * @param channelId The id of the channel.
     */
    Object addMembers(String channelType, String channelId, String messageId, User members, ResultWrapper result, Continuation continuation);

    /**
     * Removes members from a channel.
     * @param channelType The type of channel.
     * @param channelId The id of the channel.
     */
    Object removeMembers(String channelType, String channelId, String timestamp, User members, Continuation continuation);
}
