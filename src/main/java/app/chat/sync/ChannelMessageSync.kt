/*
 * Implements ChannelMessageSyncApi with an empty body; neither constructor parameter is kept as a
 * property.
 */
package app.chat.sync

import app.chat.api.ChannelMessageSyncApi
import app.chat.repository.DraftMessageRepository
import app.chat.repository.MessageRepository

class ChannelMessageSync(channelRepository: MessageRepository, messageRepository: DraftMessageRepository) :
    ChannelMessageSyncApi {
}
