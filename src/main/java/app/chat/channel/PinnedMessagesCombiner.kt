/*
 * Combines two inputs into one derived channel value, with the combination chosen by caseIndex.
 * One path takes pinned messages and users and returns the still-active pins with users attached
 * by MessageUtils.attachUsers. The other takes channel data and users and returns channel data
 * whose creator may be swapped for the matching user entry. The active-pin test matches
 * ChannelStateTransform case 1 and uses the state's current time.
 */
package app.chat.channel

import app.message.MessageExtensions
import app.messages.MessageUtils
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

class PinnedMessagesCombiner(
    @JvmField val state: ChannelState,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        val state = state
        when (caseIndex) {
            0 -> {
                val pinnedMessagesMap = first as Map<String, Message>
                val userMap = second as Map<String, User>
                // Only the map's values are filtered, so its keys play no part in the result.
                val activePinned = pinnedMessagesMap.values.filter { message ->
                    if (message.pinned && !MessageExtensions.isDeleted(message)) {
                        val pinExpires = message.pinExpires
                        // A null expiry never runs out, and an expiry equal to the current time
                        // still passes.
                        pinExpires == null || pinExpires.time >= state.currentTime()
                    } else {
                        false
                    }
                }
                return MessageUtils.attachUsers(activePinned, userMap)
            }
            else -> {
                // A null value for the channel data is accepted here and is replaced below.
                var data = first as ChannelData?
                val users = second as Map<String, User>
                if (data == null) {
                    // With no data yet, a fresh ChannelData is built from the state's channel id
                    // and type alone, and the user map is not read.
                    data = ChannelData(state.channelId, state.channelType)
                } else if (users.containsKey(data.createdBy.id)) {
                    // Replace the creator with the fuller user entry when one is known.
                    val user = users[data.createdBy.id]
                    // The indexed lookup is typed nullable, so the elvis keeps the existing
                    // creator if it yields null.
                    data = data.copy(createdBy = user ?: data.createdBy)
                }
                // The result is the fresh data, the data with a replaced creator, or the input
                // unchanged when the creator id is not in the map.
                return data
            }
        }
    }
}
