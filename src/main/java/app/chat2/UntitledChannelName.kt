/*
 * Works out a channel's title. A non-empty channel name wins. Otherwise up to maxNames member
 * names, sorted with UserNameComparator, are joined, with a "plus more" string when there are
 * more. With no display members, a lone member's name or the titleRes string is used.
 */
package app.chat2

import android.content.Context
import androidx.annotation.StringRes
import channels.displayMembers
import chat.UserNameComparator
import com.ralravan.consumer.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

public class UntitledChannelName(
    public val context: Context,
    @param:StringRes private val titleRes: Int,
    private val maxNames: Int,
) : DateFormatProvider {
    public fun displayName(channel: Channel, currentUser: User?): String {
        if (channel.name.takeIf { it.isNotEmpty() } == null) {
            val names = channel.displayMembers(currentUser).map { it.user }

            return if (names.isNotEmpty()) {
                val totalNamesCount = names.size
                val namesString: String = names.sortedWith(UserNameComparator()).take(maxNames).joinToString { it.name }
                if (totalNamesCount > maxNames) {
                    // With maxNames 2 and five names, two names are shown plus a count of 3.
                    context.getString(R.string.stream_ui_channel_list_untitled_channel_plus_more, namesString, totalNamesCount - maxNames)
                } else {
                    namesString
                }
            } else {
                // Only a null result falls back to titleRes, so a lone member's empty name is
                // still returned.
                if (channel.members.size == 1) {
                    channel.members.first().user.name
                } else null
            } ?: context.getString(titleRes)
        }

        return channel.name
    }
}
