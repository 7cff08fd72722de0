/*
 * Bundles many small, unrelated single-argument functions into one Function1, with caseIndex fixed
 * at construction choosing which body runs. Cases 0 to 8 return directly: they sort values with
 * ChannelState comparators, test messages, or read unread counts. The remaining cases store their
 * result in p0 and reach the shared return at the end. Every case casts its input to the type it
 * expects, so an input of the wrong type throws ClassCastException.
 */
package app.chat.channel

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import app.chat.state.ChannelDataSource
import app.scroll.PagerSource
import app.serialization2.SerializationScope
import compose.lambda.MessageListItems
import image.loader.ImageLoaderBuilder
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import search2.ListItem
import ui.widgets.ValueProvider

class StateSelectors(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        var p0 = value

        when (caseIndex) {
            0 -> {
                val messagesMap = p0 as Map<String, Message>
                // Only the map's values are sorted, and the keys are dropped from the result.
                return messagesMap.values.sortedWith(ChannelState.MessagesComparator())
            }
            1 -> {
                val messagesMap = p0 as Map<String, Message>
                return messagesMap.values.sortedWith(ChannelState.MessagesMapComparator())
            }
            2 -> {
                val map = p0 as Map<*, *>
                return map.values
            }
            3 -> {
                p0 as Message
                // Accepts every message, but the cast still throws on an input that is not a
                // Message.
                return true
            }
            4 -> {
                val it = p0 as Message
                // Thread replies count only when they are also shown in the channel.
                return it.parentId == null || it.showInChannel
            }
            5 -> {
                val list = p0 as List<Any?>
                return list.sortedWith(ChannelState.ListComparator())
            }
            6 -> {
                val map = p0 as Map<String, Any?>
                return map.values.sortedWith(ChannelState.MapValuesComparator())
            }
            7 -> {
                // A null read state counts as zero unread messages.
                val it = p0 as ChannelUserRead?
                return it?.unreadMessages ?: 0
            }
            8 -> {
                val collection = p0 as Collection<Any?>
                return collection.sortedWith(ChannelState.CollectionComparator())
            }
            9 -> {
                p0 as ImageLoaderBuilder
                // This case and cases 15, 21 and 22 only check the input's type and yield Unit.
                p0 = Unit
            }
            10 -> {
                // The ChannelDataSource input must actually be a ChannelState, or the second cast
                // throws.
                p0 = ((p0 as ChannelDataSource) as ChannelState).cid
            }
            11 -> {
                p0 = (p0 as Sequence<*>).iterator()
            }
            12 -> {
                // Gives true for any MessageListItem instance, subclasses included, and false for
                // null.
                p0 = MessageListItems.MessageListItem::class.isInstance(p0)
            }
            13 -> {
                p0 = p0 == null
            }
            14 -> {
                val list = p0 as List<Any?>
                // Expects an Int at list[0] and a Float at list[1]. The lambda returns list[num]
                // for whatever index it receives and throws when that index is past the end.
                p0 = PagerSource(list[0] as Int, list[1] as Float) { num -> list[num] }
            }
            15 -> {
                p0 as Placeable.PlacementScope
                p0 = Unit
            }
            16 -> {
                val match = p0 as MatchResult
                val groups = match.groups
                // A fifth group yields its first character, a fourth group keeps the whole match,
                // anything else swaps the leading character for '&'.
                p0 = if (groups.size > 5 && groups[5] != null) {
                    groups[5]!!.value[0].toString()
                } else if (groups[4] != null) {
                    match.value
                } else {
                    "&" + match.value.substring(1)
                }
            }
            17 -> {
                p0 = p0 as ValueProvider
            }
            18 -> {
                // The entering slide waits 300 ms and then runs for 400 ms. It therefore ends at
                // 700 ms, when the 700 ms exit slide also ends.
                val enterSpec = tween<IntOffset>(
                    durationMillis = 400,
                    delayMillis = 300
                )
                // The enter offset -it starts the content one full height above its place and
                // slides it down. The exit offset it moves the old content down by its full
                // height.
                p0 = slideInVertically(animationSpec = enterSpec) { it -> -it }.togetherWith(
                    slideOutVertically(animationSpec = tween<IntOffset>(
                        durationMillis = 700
                    ))
                    { it -> it })
            }
            19 -> {
                // Negation wraps for Int.MIN_VALUE, which comes back unchanged.
                p0 = -(p0 as Int)
            }
            20 -> {
                p0 = (p0 as Int)
            }
            21 -> {
                p0 as SerializationScope
                p0 = Unit
            }
            22 -> {
                p0 as Placeable.PlacementScope
                p0 = Unit
            }
            23 -> {
                // Cases 23 to 28 each test one character: '-' twice, 'T' in either case, ':'
                // twice, then digits.
                p0 = (p0 as Char) == '-'
            }
            24 -> {
                p0 = (p0 as Char) == '-'
            }
            25 -> {
                val char = p0 as Char
                p0 = char == 'T' || char == 't'
            }
            26 -> {
                p0 = (p0 as Char) == ':'
            }
            27 -> {
                p0 = (p0 as Char) == ':'
            }
            28 -> {
                // Only the ASCII digits '0' to '9' pass, so other Unicode digits give false.
                p0 = (p0 as Char) in '0'..'9'
            }
            else -> {
                // Any caseIndex outside 0 to 28, negative values included, lands here.
                p0 = (p0 as ListItem).key
            }
        }

        // Every case from 9 upward ends here with its result held in p0.
        return p0
    }
}
