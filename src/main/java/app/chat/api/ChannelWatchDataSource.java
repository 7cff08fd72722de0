package app.chat.api;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * Each method identifies the channel by channelType alone and returns an untyped Object.
 */
public interface ChannelWatchDataSource {
    /**
     * Deletes a channel.
     * @param channelType The type of channel.
     */
    Object deleteChannel(String channelType, Continuation continuation);

    /**
     * Watches a channel.
     * @param channelType The type of channel.
     */
    Object watchChannel(String channelType, ResultWrapper messageLimit, Continuation continuation);

    /**
     * Stops watching a channel.
     */
    Object stopWatching(String channelType, Continuation continuation);
}
