/*
 * Packs many small callbacks into one function object: the integer kind selects the branch invoke
 * runs, and two untyped slots plus a Boolean flag carry its inputs. Each branch casts the slots to
 * the types it expects, so a mismatched slot throws ClassCastException when invoked. Kinds 0, 2, 3
 * and the fallback return a computed value; the others return Unit.
 */
package app.chat

import app.actions3.AddressEntryViewModel
import app.model2.BulkTrade
import app.model2.ValueHelpers
import app.draleren.events.DraleRenEvent
import app.ui.collect.AttachmentPickerBack
import com.braze.Braze
import com.braze.managers.y_2
import com.braze.models.o_2
import com.braze.models.outgoing.event.a_2
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.frontendanalytics.AssistantMessageFeedbackOption
import dispute.events.DisputeMessageEvent
import androidx.compose.runtime.MutableState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

class TaggedCallback private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    /**
     * These three public constructors only reorder the same arguments into the private one, so the
     * caller must pass a kind that matches what invoke expects in the slots.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) : this(kind, flag, first, second)

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) : this(kind, flag, first, second)

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : this(kind, flag, first, second)

    /**
     * Fixes kind 3, storing properties in first and segmentKey in second, which is how branch 3
     * reads them.
     */
    constructor(segmentKey: String?, properties: Set<*>?, flag: Boolean) : this(3, flag, properties, segmentKey)

    constructor(value: String?, key: String?, flag: Boolean) : this(9, flag, key, value)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Hash built from the reaction, the flag and the optional query
                val reaction = first as Reaction
                val query = second as String?
                return ValueHelpers.hashWithFlag((reaction.hashCode() - 116857809) * 31, 31, flag) + (query?.hashCode() ?: 0)
            }
            1 -> {
                val local = first as ((Any?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val payload = second as BulkTrade
                local.invoke(DraleRenEvent(payload.label, payload.id, flag))
                return Unit
            }
            5 -> {
                val option = first as AssistantMessageFeedbackOption
                val state = second as MutableState<Set<AssistantMessageFeedbackOption>>
                // Assigning a new set rather than changing the old one lets the state register a
                // change; flag true adds the option and false removes it.
                state.value = if (flag) {
                    state.value + option
                } else {
                    state.value - option
                }
                return Unit
            }
            6 -> {
                val picker = first as (Any?) -> Unit
                val pickers = second as MutableState<Boolean>
                // Flag false sends AttachmentPickerBack to the callback; flag true only sets the
                // state to true and skips the callback.
                if (!flag) {
                    picker.invoke(AttachmentPickerBack)
                } else {
                    pickers.value = true
                }
                return Unit
            }
            7 -> {
                (first as AddressEntryViewModel).confirmAddress(second as Address, flag)
                return Unit
            }
            8 -> {
                val local = first as ((Any?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val payload = second as Message
                // Only flag false sends the event.
                if (!flag) {
                    local.invoke(DisputeMessageEvent(payload))
                }
                return Unit
            }
            4 -> {
                (first as () -> Any?).invoke()
                if (flag) {
                    (second as () -> Any?).invoke()
                }
                return Unit
            }
            3 -> {
                val segmentKey = second as String
                val properties = first as Set<*>
                return Braze.x(segmentKey, properties, flag)
            }
            2 -> {
                val error = first as Throwable
                val message = second as o_2
                return a_2.b(error, message, flag)
            }
            else -> {
                val key = first as String
                return y_2.a(flag, second as String, key)
            }
        }
    }
}
