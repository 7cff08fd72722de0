/*
 * Channel configuration store that keeps nothing, so lookups always find no config and every
 * write, clear or load finishes at once without effect.
 */
package app.chat.provider

import app.chat.repository.ChannelConfigStore
import io.getstream.chat.android.models.ChannelConfig

/**
 * A no-op implementation of [ChannelConfigStore].
 */
object NullChatHandler : ChannelConfigStore {
    /**
     * Returns null for any channel type, including ones that were passed to the upsert or insert
     * methods, because nothing is stored.
     */
    override fun getChannelConfig(channelType: String): ChannelConfig? = null
    /**
     * Suspends without doing any work, and the config is dropped.
     */
    override suspend fun upsertChannelConfig(config: ChannelConfig) = Unit
    override suspend fun clearAll() = Unit
    override suspend fun insertChannelConfigs(channelConfigs: ArrayList<ChannelConfig>) = Unit
    override suspend fun loadAll() = Unit
}
