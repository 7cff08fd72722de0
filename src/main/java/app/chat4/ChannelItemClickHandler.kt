/*
 * Handles a channel by starting the activity that MessageListActivity.a builds from the held
 * fragment's context and the channel's cid. requireContext throws if the fragment is not attached.
 */
package app.chat4

import app.ui.channels.ChannelHandler
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.a_2
import io.getstream.chat.android.ui.feature.messages.MessageListActivity

class ChannelItemClickHandler(private val fragment: a_2) : ChannelHandler {

    override fun handleChannel(channel: Channel) = with(fragment) {
        startActivity(MessageListActivity.a(requireContext(), channel.cid))
    }
}
