package app.channel.action

import io.getstream.chat.android.models.Channel

/**
 * Channel action that holds the Stream Channel it applies to.
 */
data class LeaveGroup(val channel: Channel) : ChannelAction()
