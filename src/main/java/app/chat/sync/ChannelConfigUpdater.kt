/*
 * Saves a channel and its configuration when a message query loads successfully; any other result
 * writes nothing. The two remaining overrides never touch the repositories.
 */
package app.chat.sync

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelConfig
import app.chat.api.MessageQueryDataSource
import app.chat.repository.ChatRepositories
import request.QueryRequest
import results.ResultWrapper

/**
 * Accepts the result to update the channel configuration and store the channel
 */
class ChannelConfigUpdater(val repos: ChatRepositories) : MessageQueryDataSource {

    /**
     * Only the result decides what happens here; channelType, channelId and request are not read.
     */
    override suspend fun queryMessages(
        result: ResultWrapper<*>,
        channelType: String,
        channelId: String,
        request: QueryRequest
    ) {
        when (result) {
            is ResultWrapper.LoadResult<*> -> {
                // The loaded value must be a Channel, or the cast throws before anything is
                // stored.
                val channel: Channel = result.value as Channel
                val config: ChannelConfig = ChannelConfig(channel.type, channel.config)
                // The config, built from channel.type, is written before the channel; if this
                // insert throws, the channel is not stored.
                repos.channelConfigRepository.insertChannelConfig(config)
                repos.insertChannels(listOf(channel))
            }

            is ResultWrapper.Error -> {
                // An error result stores nothing and raises nothing.
                return
            }
        }
    }

    override suspend fun queryReplies(
        channelType: String,
        channelId: String,
        request: QueryRequest
    ) {

    }

    /**
     * Returns a successful Unit result for any arguments, without reading them.
     */
    override suspend fun queryMembers(
        channelType: String,
        channelId: String,
        request: QueryRequest
    ): ResultWrapper<Unit> {
        return ResultWrapper.LoadResult(Unit)
    }
}
