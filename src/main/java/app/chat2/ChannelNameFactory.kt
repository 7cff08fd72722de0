/*
 * Builds the channel-name helper with the untitled-channel string and a two-name limit.
 */
package app.chat2

import android.content.Context
import com.ralravan.consumer.R

public object ChannelNameFactory {
    public fun create(context: Context): UntitledChannelName {
        return UntitledChannelName(context, R.string.stream_ui_channel_list_untitled_channel, 2)
    }
}
