package app.chat.api;

import result.ResultWrapper;
import coroutine.context.Continuation2;

/**
 * Each method identifies the channel by channelType alone and returns an untyped Object.
 */
public interface ChannelWatchDataSource {
    /**
     * Deletes a channel.
     * @param channelType The type of channel.
     */
    Object deleteChannel(String channelType, Continuation2 continuation);

    /**
     * Watches a channel.
     * @param channelType The type of channel.
     */
    Object watchChannel(String channelType, ResultWrapper messageLimit, Continuation2 continuation);

    /**
     * Stops watching a channel.
     */
    Object stopWatching(String channelType, Continuation2 continuation);
}
