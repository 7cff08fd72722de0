/*
 * A single-argument function object where a picks one of nine behaviours, b carries an int, and c
 * and d carry captured objects that each branch casts to its own types. The secondary constructors
 * only reorder arguments, and the PinCodeViewModel one fixes a to 7. The branches cover: placing a
 * child at a clamped scroll offset, dropping stale entries from a slot's set, filtering picked
 * URIs, reporting summed item sizes, placing content at a scroller's offset, forwarding a message
 * to two callbacks, handing audio state to a group view, entering one PIN digit, and registering a
 * row of items with m_2.g.
 */
package androidx.compose.foundation

import android.net.Uri
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.f1_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.layout.p1_2
import lazy.list.m_2
import lazy.list.u_2
import lazy.list.x_2
import app.ui.component.ImageRowItem
import io.getstream.chat.android.client.audio.AudioState
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView
import app.dispatch6.c2_2
import app.dispatch6.g2_2
import app.dispatch6.t2_2
import pincode.PinCodeAction
import pincode.PinCodeViewModel
import app.chat.channel.StateSelectors
import v.s0_2
import app.navigation.state2.PhoneVerificationLoaded
import app.navigation.state2.PhoneVerificationState

class z1_2(c: Any?, b: Int, d: Any?, a: Int) : (Any?) -> Any? {

    @JvmField
    val a: Int = a

    @JvmField
    val b: Int = b

    @JvmField
    val c: Any? = c

    @JvmField
    val d: Any? = d

    /**
     * Builds mode 7 with the digit string as c, the view model as d, and the edited position as b.
     */
    constructor(b: Int, c: String, d: PinCodeViewModel) : this(c, b, d, 7)

    constructor(c: Any?, d: Any?, b: Int, a: Int) : this(c, b, d, a)

    override fun invoke(value: Any?): Any? {
        when (a) {
            0 -> {
                val scrollState = c as b2_2
                val placementScope = d as p1_2
                val item = value as p1_2.a_2
                // The scroll value is clamped into 0..b. With b = 100, a raw 130 becomes 100 and
                // -5 becomes 0.
                val scrollValue = scrollState.o.f().coerceAtLeast(0).coerceAtMost(b)
                // When p is set, the offset counts from the far end. Value 30 with b = 100 gives
                // -70; otherwise the offset is -30.
                val offsetDelta = if (scrollState.p) scrollValue - b else -scrollValue
                // When q is set, the offset moves the item vertically and the horizontal offset is
                // 0; otherwise the reverse.
                val absoluteStartOffset = if (scrollState.q) 0 else offsetDelta
                val absoluteTopOffset = if (scrollState.q) offsetDelta else 0
                // item.a is true only while the placement call runs and is reset right after it.
                item.a = true
                p1_2.a_2.k(item, placementScope, absoluteStartOffset, absoluteTopOffset)
                item.a = false
                return Unit
            }

            1 -> {
                val slotEntry = c as n2_2
                val someSet = d as s0_2
                val someRecord = value as w_2
                // Nothing happens unless e equals b, the set is the entry's current f, and the
                // record is an a0_2.
                if (slotEntry.e == b && someSet == slotEntry.f && someRecord is a0_2) {
                    val arrayCache = someSet.a
                    val len = arrayCache.size - 2
                    // If a holds fewer than two words, there is no block to scan and the branch
                    // returns.
                    if (len < 0) return Unit
                    var blockIndex = 0
                    // Walks the metadata groups and visits every occupied slot, dropping entries whose value differs from b
                    while (true) {
                        var arrayCacheItem = arrayCache[blockIndex]
                        if (arrayCacheItem.inv().shl(7) and arrayCacheItem and -9187201950435737472 != -9187201950435737472) {
                            // The expression gives 8 slots for each block before the last and 7
                            // for the block where blockIndex equals len.
                            val numBlockIndices = 8 - ((blockIndex - len).inv().ushr(31))
                            for (blockIndexIndex in 0 until numBlockIndices) {
                                // The low byte of the word belongs to the current slot. A value
                                // below 128 marks an occupied slot, whose index is blockIndex * 8
                                // plus its position; for example, block 2 position 3 is index 19.
                                val filteredKeyIndex = arrayCacheItem.and(255L)
                                if (filteredKeyIndex < 128) {
                                    val index = (blockIndex shl 3) + blockIndexIndex
                                    val filteredKey = someSet.b[index]
                                    // An entry is dropped when its value in c differs from b. Its
                                    // key is then unlinked from the record's g, and an o0_2 key is
                                    // also unlinked from j once g no longer holds it.
                                    val removeObserver = someSet.c[index] != b
                                    if (removeObserver) {
                                        val changeApplier = someRecord as a0_2
                                        val rmObservers = changeApplier.g
                                        mm.b_2.S(rmObservers, filteredKey, slotEntry)
                                        if (filteredKey is o0_2) {
                                            if (!rmObservers.b(filteredKey)) {
                                                mm.b_2.T(changeApplier.j, filteredKey)
                                            }
                                            slotEntry.g?.k(filteredKey)
                                        }
                                    }
                                    if (removeObserver) {
                                        someSet.g(index)
                                    }
                                }
                                // Shifting by 8 brings the next slot's byte into the low position.
                                arrayCacheItem = arrayCacheItem.shr(8)
                            }
                            // Only the last block holds fewer than 8 slots, so the scan ends after
                            // it.
                            if (numBlockIndices != 8) break
                        }
                        if (blockIndex == len) break
                        blockIndex++
                    }
                }
                return Unit
            }

            2 -> {
                val onFilesSelected = c as Function1<Any?, Unit>
                val mimeTypes = d as List<*>
                val someList = value as List<*>
                val infos = mutableListOf<Any?>()
                for (item in someList) {
                    // Only URIs absent from d are kept, and at most b of them reach the callback.
                    // For example, [u1, u2, u3] with d = [u2] and b = 1 passes [u1].
                    if (mimeTypes.contains(item as Uri).not()) {
                        infos.add(item)
                    }
                }
                onFilesSelected(infos.take(b))
                return Unit
            }

            3 -> {
                val onLastVisibleItemChanged = c as Function1<Any?, Unit>?
                val measureResult = d as u_2
                val keySource = value as f1_2
                if (onLastVisibleItemChanged != null) {
                    val measuredItem = keySource as androidx.compose.foundation.lazy.layout.b2_2.a_2
                    // Each packed size adds one half: the low 32 bits when vertical, the high 32
                    // bits otherwise. For example, 0x00000064000000C8 adds 200 vertically or 100
                    // horizontally. With no sizes the total is 0, and nothing is reported when the
                    // callback is null.
                    val size = measuredItem.e?.b() ?: 0
                    var offset = 0
                    for (i in 0 until size) {
                        val length = if (measureResult.p == Orientation.Vertical) {
                            measuredItem.e(i) and 0xFFFFFFFFL
                        } else {
                            measuredItem.e(i) shr 32
                        }
                        offset += length.toInt()
                    }
                    onLastVisibleItemChanged(x_2(b, offset))
                }
                return Unit
            }

            4 -> {
                val holder = c as t2_2
                val placementScope = d as p1_2
                val item = value as p1_2.a_2
                val intSize = holder.b
                val scrollerState = holder.a
                val oldScroll = holder.c
                // d is invoked on every call to read the current layout result; a null holder
                // passes null on to c2_2.a.
                val layoutResultState = holder.d.invoke() as g2_2?
                val layoutResult = layoutResultState?.a
                val layoutWithNewMinConstraints = c2_2.a(
                    item, intSize, oldScroll,
                    layoutResult, false, placementScope.a_5
                )
                scrollerState.b(
                    Orientation.Vertical,
                    layoutWithNewMinConstraints,
                    b,
                    placementScope.b
                )
                // Content is placed at the negated, rounded scroller value. For example, 12.6
                // places it at y = -13.
                val scrollOffset = Math.round(-scrollerState.a())
                p1_2.a_2.j(item, placementScope, 0, scrollOffset)
                return Unit
            }

            5 -> {
                val writeToLog = c as Function2<Int, String, Unit>
                val recordException = d as Function2<Int, String, Unit>
                val message = value as String
                // Both callbacks receive the same b and message, the log callback first.
                writeToLog(b, message)
                recordException(b, message)
                return Unit
            }

            6 -> {
                val view = c as AudioRecordingAttachmentsGroupView
                val audioRecordPlayerView = d as AudioRecordPlayerView
                val state = value as AudioState
                return AudioRecordingAttachmentsGroupView.j(view, audioRecordPlayerView, b, state)
            }

            7 -> {
                val digit = c as String
                val viewModel = d as PinCodeViewModel
                val loaded = value as PhoneVerificationLoaded
                // Only positions 0 to 5 and strings of at most one character are accepted. An
                // empty string passes and clears that position, while any non-digit character ends
                // the call unchanged.
                val isDigit = b in 0..5 && digit.length <= 1
                if (isDigit) {
                    for (char in digit) {
                        if (char.isDigit().not()) return Unit
                    }
                    val toMutableList = loaded.codeDigits.toMutableList()
                    toMutableList[b] = digit
                    val stateFlow = viewModel.state
                    // The state is re-read and the update retried until l accepts the pair of
                    // observed and new values, so an update made in between is not overwritten.
                    do {
                        val value2 = stateFlow.value
                    } while (!stateFlow.l(
                            value2, PhoneVerificationState.copy(
                                value2 as PhoneVerificationState, PhoneVerificationLoaded.copy(
                                    loaded, toMutableList, null, false, 29
                                ), null, 2
                            )
                        )
                    )
                    // An empty digit list skips the check and goes straight to the action.
                    val isEmpty = toMutableList.isEmpty()
                    if (!isEmpty) {
                        // Only continue once every position holds a digit
                        for (next in toMutableList) {
                            val next2 = next as String
                            if (next2.isEmpty()) return Unit
                        }
                    }
                    // The action is built from this view model with mode 1.
                    viewModel.perform(PinCodeAction(viewModel, 1))
                }
                return Unit
            }

            else -> {
                val texts = c as ArrayList<*>
                val itemResolver = d as Function1<Any?, Any?>
                val onItemClick = value as m_2
                val texts2 = texts
                val itemResolver2 = itemResolver
                val size2 = texts2.size
                // texts.size items are registered with m_2.g. Each is drawn by an ImageRowItem
                // holding the texts, the resolver and b, wrapped by o1.b_2 with a fixed key.
                val lambda2 = StateSelectors(20)
                val lambda1 = ImageRowItem(texts2, itemResolver2, b)
                m_2.g(
                    onItemClick, size2, lambda2,
                    o1.b_2(647273656, true, lambda1), 4
                )
                return Unit
            }
        }
    }
}
