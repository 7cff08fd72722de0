/*
 * Supplies one shared set of chat components that hold no state and do nothing, so callers get the
 * same objects whatever channel, options or user they pass. Each create method returns a fixed
 * singleton instead of building a new object, and the nested user-scoped factory hands back this
 * same provider for every user. Because nothing is allocated per call, instances can be compared
 * by identity and any number of calls is harmless.
 */
package app.chat.provider

import app.chat.factory.ChatComponentFactory
import app.chat.factory.UserScopedFactory
import app.chat.repository.ChannelConfigStore
import app.chat.repository.ChannelDataStore
import app.chat.repository.ChatCache
import app.chat.repository.ChatContextStore
import app.chat.repository.ChatFilter
import app.chat.repository.ChatSettings
import app.chat.repository.ChatStorage
import app.chat.repository.CommunicationChannel
import app.chat.repository.RepositoryCallbacks
import app.chat.repository.RepositoryOptions
import app.chat.repository.UserRepositoryExtended
import io.getstream.chat.android.models.User

/**
 * No-op implementations for ChatComponentFactory.
 */
object ChatComponentProvider : ChatComponentFactory {
    /**
     * The channel is ignored, so every channel shares the one NullChatContext object.
     */
    override fun createChatContext(channel: CommunicationChannel): ChatContextStore = NullChatContext

    /**
     * Options and callbacks are not stored or passed on here, and repeated calls return the
     * identical NullChannelData instance.
     */
    override fun createRepository(
        channel: CommunicationChannel,
        options: RepositoryOptions,
        callbacks: RepositoryCallbacks
    ): ChannelDataStore =
        NullChannelData

    override fun createStorage(): ChatStorage = AnalyticsContext

    /**
     * Every channel gets the same QuestionnaireViewModel object as its cache, so no cache is ever
     * kept apart per channel.
     */
    override fun createCache(channel: CommunicationChannel): ChatCache =
        QuestionnaireViewModel

    override fun createNotifier(): UserRepositoryExtended = DefaultNotifier

    override fun createDefaultHandler(): ChannelConfigStore = NullChatHandler

    override fun createSettings(): ChatSettings = DefaultSettings

    /**
     * Like the repository, the filter ignores both arguments and is one shared object.
     */
    override fun createFilter(channel: CommunicationChannel, options: RepositoryOptions): ChatFilter =
        ComponentHelpers

    /**
     * A factory that handles user-scoped component creation.
     * It returns the same no-op provider regardless of the user.
     */
    object UserScopedProvider : UserScopedFactory {
        /**
         * The user is never read, so every user gets the parent provider and no state is separated
         * per user.
         */
        override fun forUser(user: User): ChatComponentFactory {
            return ChatComponentProvider
        }
    }
}
