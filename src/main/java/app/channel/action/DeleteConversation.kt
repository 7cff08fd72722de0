package app.channel.action

import io.getstream.chat.android.models.Channel

/**
 * Channel action that carries the target Stream chat Channel.
 */
data class DeleteConversation(val channel: Channel) : ChannelAction()
