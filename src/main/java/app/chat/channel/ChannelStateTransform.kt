/*
 * Applies one of three single-argument transforms to channel state data, chosen by caseIndex when
 * the object is built. It keeps locations that belong to the state's cid, decides whether a
 * message is an active pin, or keeps messages created after the state's cutoff date, keyed by id.
 * The state is read on every call, so each result follows the current cid, time and cutoff.
 */
package app.chat.channel

import app.message.MessageExtensions
import app.messages.MessageUtils
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.models.Message

class ChannelStateTransform(
    @JvmField val state: ChannelState,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val state = state
        when (caseIndex) {
            0 -> {
                val locations = value as List<Location>
                // Keeps only locations whose cid equals the state's cid, and an empty list yields
                // an empty list.
                return locations.filter { it.cid == state.cid }
            }
            1 -> {
                val message = value as Message
                // An unpinned or deleted message is never an active pin, whatever its expiry says.
                if (!message.pinned || MessageExtensions.isDeleted(message)) {
                    return false
                }
                // A pin without an expiry date never runs out.
                val pinExpires = message.pinExpires
                // An expiry equal to the current time still counts as active: pinExpires.time 1000
                // with currentTime() 1000 gives true.
                return pinExpires == null || pinExpires.time >= state.currentTime()
            }
            2 -> {
                val messages = value as List<Message>
                return messages.filter { message ->
                    val cutoffDate = state.cutoffDate
                    // Messages sharing an id collapse into one entry, and the later message in
                    // list order wins because associateBy overwrites earlier keys.
                    cutoffDate == null || MessageUtils.wasCreatedAfter(message, cutoffDate)
                }.associateBy { it.id }
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here and runs the same cutoff filter
                // and id keying as case 2.
                val messages = value as List<Message>
                return messages.filter { message ->
                    val cutoffDate = state.cutoffDate
                    cutoffDate == null || MessageUtils.wasCreatedAfter(message, cutoffDate)
                }.associateBy { it.id }
            }
        }
    }
}
