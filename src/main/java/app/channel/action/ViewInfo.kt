package app.channel.action

import io.getstream.chat.android.models.Channel

/**
 * Channel action that wraps the Stream Channel it concerns.
 */
data class ViewInfo(val channel: Channel) : ChannelAction()
