/*
 * Packs many unrelated two-argument callbacks into one function object: the constructor stores a
 * receiver and an integer kind, and invoke branches on that kind. The branches cover Compose
 * content calls, header collection for an HTTP request, sheet anchor building, bounds fractions,
 * recomposer change notifications, alignment offsets, comparators, navigation and poll answer
 * edits. Each branch casts receiver and, where it uses them, the two arguments to the types it
 * expects, so pairing a kind with the wrong objects fails with ClassCastException. Any kind
 * outside 0 to 27 falls into the poll-answer branch. invoke returns Unit unless a branch returns
 * its own value.
 */
@file:Suppress("UNCHECKED_CAST")

package app.attachments

import android.graphics.RectF
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.b1_2
import androidx.compose.material3.internal.q0_2
import androidx.compose.material3.oc
import androidx.compose.material3.xe_2
import androidx.compose.material3.z7_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w2_2
import androidx.compose.ui.input.pointer.z_2
import androidx.compose.ui.text.x0_2
import androidx.compose.ui.unit.LayoutDirection
import app.actions.ClickAction
import app.align.AlignmentImpls
import app.align.BoxAlignment
import app.align.LineAlignment
import app.channellist.ChannelListContent
import app.channels.Listener
import app.common.CustomTabsLauncher
import app.compose.util.ComposeHelpers
import app.compose.util.ConsumerComposeUtilsKt
import app.compose.util.RectConversions
import app.compose.util.StringResources
import app.coroutines.CancellableWaiterImpl
import app.fonts.FontWeightSpec
import app.geometry.PackedFraction
import app.session.RequiredKeys
import app.holder.HolderType
import app.holderui.HolderContentKt
import app.http.Keys
import lazy.list.ChannelListState
import app.modal.ModalContent
import app.modal.ModalState
import app.motion.SizeChangeSpec
import app.navigation7.NavActionAdapter
import app.navigation7.NavControllerFunctionRef
import app.payments.PaymentRequestAction
import app.poll.dialog.PollAnswer
import app.poll.dialog.PollHolder
import app.remember.Holder
import app.common2.ComposeComponentsKt
import app.scope.Scoped
import app.scroll.ScrollPositionState
import app.scroll.ScrollPositionUpdate
import app.sets.WrappedSet
import app.slots.SlotSets
import app.theme3.LocalShapes
import app.unit.CoroutineLauncher
import app.unit.PackedConstraints
import app.unit.PackedOffset
import app.unit.PackedSize
import app.unit.PixelRect
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.TradeReviews
import com.ralravan.consumer.core.model.booking.MiroTraReasonItem
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.feature.profile.main.view.component.ProfileButtons
import com.ralravan.consumer.feature.profile.main.view.component.ProfileSectionsKt
import com.ralravan.consumer.feature.profile.main.view.component.SectionGroup
import com.ralravan.consumer.feature.profile.main.view.component.TermsLinkAction
import com.ralravan.consumer.feature.search.search.model.SearchMode
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.ReactionSorting
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.*
import androidx.compose.material3.*

class ComposeLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // Accepts an extra middle Int that is dropped; only receiver and kind are kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(receiver: Any?, ignored: Int, kind: Int) : this(receiver, kind)

    // Kinds 0, 1, 5, 13, 18, 20 and 27 read only arg1 as the Composer and ignore arg2. Kinds 3,
    // 16, 24 and the poll branch ignore no receiver but use different argument shapes, so callers
    // must know which kind they built.
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val activity = receiver as MediaGalleryPreviewActivity
                activity.j(composer, h2_2.B(1))
            }
            1 -> {
                val composer = arg1 as Composer
                val holder = receiver as HolderType
                HolderContentKt.HolderContent(holder, composer, h2_2.B(1))
            }
            // arg1 is the header name and arg2 its list of values; each resulting pair is passed
            // on as (key, value) to the ComposeLambda held as receiver, so that lambda must accept
            // two Strings.
            2 -> {
                val values = arg2 as List<*>
                val key = arg1 as String
                val transform = receiver as ComposeLambda
                when {
                    // Content-Length and Content-Type produce no call at all.
                    Keys.contentLength == key -> Unit
                    Keys.contentType == key -> Unit
                    // Keys listed in RequiredKeys.keys get one call per value. A non-String value
                    // throws ClassCastException from the cast inside the loop.
                    key in RequiredKeys.keys -> {
                        values.forEach { value ->
                            transform.invoke(key, value as String)
                        }
                    }
                    else -> {
                        // Other keys are merged into one call: values ["a", "b"] become "a,b", or
                        // "a; b" when the key is the cookie key. An empty list yields a single
                        // call with an empty joined string.
                        val separator = if (Keys.cookie == key) "; " else ","
                        val value = values.joinToString(separator)
                        transform.invoke(key, value)
                    }
                }
            }
            3 -> {
                return receiver as SizeChangeSpec
            }
            4 -> {
                // arg1 is the previous rectangle and arg2 the new one; the result is stored in
                // boundsState as a packed pair of fractions along x and y.
                val newCoords = arg2 as PixelRect
                val prevCoords = arg1 as PixelRect
                val boundsState = receiver as MutableState<Any?>
                val newLeft = newCoords.left
                val newTop = newCoords.top
                val newRight = newCoords.right
                val newBottom = newCoords.bottom
                val prevLeft = prevCoords.left
                val prevTop = prevCoords.top
                val prevRight = prevCoords.right
                val prevBottom = prevCoords.bottom
                // Midpoint of the overlap, relative to the new bounds (integer midpoint)
                val fx = if (newLeft < prevRight) {
                    if (newRight <= prevLeft) {
                        1f
                    } else if (newCoords.width() == 0) {
                        0f
                    } else {
                        ((maxOf(prevLeft, newLeft) +
                            minOf(prevRight, newRight)) / 2 -
                            newLeft).toFloat() / newCoords.width()
                    }
                } else {
                    0f
                }
                // Same rule as fx along the vertical axis, using top, bottom and height().
                val fy = if (newTop < prevBottom) {
                    if (newBottom <= prevTop) {
                        1f
                    } else if (newCoords.height() == 0) {
                        0f
                    } else {
                        ((maxOf(prevTop, newTop) +
                            minOf(prevBottom, newBottom)) / 2 -
                            newTop).toFloat() / newCoords.height()
                    }
                } else {
                    0f
                }
                // Both fractions are packed into one value before being wrapped in PackedFraction.
                // Writing the MutableState notifies any Compose readers of boundsState.
                val paddedOrigin = ComposeHelpers.packFloats(fx, fy)
                boundsState.value = PackedFraction(paddedOrigin)
            }
            5 -> {
                val composer = arg1 as Composer
                val content = receiver as z7_2
                content.a(composer, h2_2.B(1))
            }
            6 -> {
                // arg1 holds the measured sheet size, read from its low 32 bits, and arg2 holds
                // the constraints. Returns a Pair of the built anchors and the value the sheet
                // should settle on.
                val intermediate = arg1 as PackedSize
                val state = receiver as oc
                // The Hidden anchor sits at the constraint's maximum height, for example 1000 px.
                val hiddenOffset = PackedConstraints.maxHeight((arg2 as PackedConstraints).value).toFloat()
                val anchorBuilder = q0_2()
                var currentValue = SheetValue.Hidden
                anchorBuilder.a(currentValue, hiddenOffset)
                // PartiallyExpanded is added at half the height only when the sheet is taller than
                // half and state.a is false. With height 1000 and sheet 600, it lands at 500.
                if ((intermediate.packedValue and 0xffffffffL).toInt() > hiddenOffset / 2 && !state.a) {
                    anchorBuilder.a(SheetValue.PartiallyExpanded, hiddenOffset / 2f)
                }
                val sheetSize = (intermediate.packedValue and 0xffffffffL).toInt()
                // A zero-size sheet gets no Expanded anchor. Otherwise Expanded sits at height
                // minus sheet size: 1000 - 600 = 400. A sheet taller than the height is clamped to
                // 0.
                if (sheetSize != 0) {
                    anchorBuilder.a(
                        SheetValue.Expanded,
                        maxOf(0f, hiddenOffset - sheetSize),
                    )
                }
                val anchors = b1_2(anchorBuilder.a)
                val anchorMap = anchors.a
                // Keep the current value if it is still an anchor, else fall back
                when (state.e.h.value as SheetValue) {
                    SheetValue.Hidden -> {}
                    SheetValue.PartiallyExpanded -> {
                        if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                            currentValue = SheetValue.PartiallyExpanded
                        } else if (anchorMap.containsKey(SheetValue.Expanded)) {
                            currentValue = SheetValue.Expanded
                        }
                    }
                    SheetValue.Expanded -> {
                        if (anchorMap.containsKey(SheetValue.Expanded)) {
                            currentValue = SheetValue.Expanded
                        }
                    }
                }
                return Pair(anchors, currentValue)
            }
            7 -> {
                val needsRecomposeData = arg2
                // arg2 is sorted by type. The three checks are independent ifs, so an object
                // matching more than one type gets every matching treatment.
                val recomposeReceiver = receiver as Holder
                if (needsRecomposeData is k_2) {
                    var parentList = recomposeReceiver.nodes
                    // The nodes set is created lazily on the first k_2 and then reused for later
                    // ones.
                    if (parentList == null) {
                        parentList = SlotSets.create()
                        recomposeReceiver.nodes = parentList
                    }
                    parentList.include(needsRecomposeData)
                    recomposeReceiver.lifecycle.add(needsRecomposeData)
                }
                if (needsRecomposeData is w2_2) {
                    recomposeReceiver.observe(needsRecomposeData)
                }
                if (needsRecomposeData is n2_2) {
                    needsRecomposeData.e()
                }
            }
            8 -> {
                // arg1 is the set of modified objects. The work under recomposer.b runs only while
                // the recomposer's state is at least Idle; otherwise pending is null and nothing
                // is resumed.
                val recomposer = receiver as Recomposer
                val modified = arg1 as Set<*>
                val pending = synchronized(recomposer.b) {
                    if ((recomposer.t.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val invalidFlags = recomposer.g
                        // Fast path over the hash-set storage of a WrappedSet: metadata is scanned
                        // a word at a time, with eight slot bytes per Long, instead of iterating
                        // the set.
                        if (modified is WrappedSet<*>) {
                            val array = modified.backing
                            val elements = array.elements
                            val identityArray = array.metadata
                            val lastWord = identityArray.size - 2
                            if (lastWord >= 0) {
                                var wordIndex = 0
                                while (true) {
                                    var bitmask = identityArray[wordIndex]
                                    // Skip metadata words that hold no full slot
                                    if (((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Worked number: for any word before lastWord, (wordIndex
                                        // - lastWord) is negative, its inv() is non-negative and
                                        // ushr 31 gives 0, so all 8 slots are read. At wordIndex
                                        // == lastWord, inv() of 0 is -1, ushr 31 gives 1, and only
                                        // 7 slots are read.
                                        val numSlots = 8 - ((wordIndex - lastWord).inv() ushr 31)
                                        for (slot in 0 until numSlots) {
                                            // A metadata byte below 0x80 marks a full slot
                                            if ((bitmask and 0xffL) < 128L) {
                                                val element = elements[(wordIndex shl 3) + slot]
                                                // Scoped elements are recorded only when they carry
                                                // flag 1. Every other object is recorded
                                                // unconditionally, matching the plain-set loop
                                                // below.
                                                if (element is Scoped) {
                                                    if (element.hasFlag(1)) {
                                                        invalidFlags.add(element)
                                                    }
                                                } else {
                                                    invalidFlags.add(element)
                                                }
                                            }
                                            // Shifting by one byte brings the next slot's metadata
                                            // into the low byte for the check above.
                                            bitmask = bitmask shr 8
                                        }
                                        // Only the last word has fewer than 8 slots, so this break
                                        // ends the scan after it.
                                        if (numSlots != 8) break
                                    }
                                    if (wordIndex == lastWord) break
                                    wordIndex++
                                }
                            }
                        } else {
                            for (element in modified) {
                                if (element is Scoped && !element.hasFlag(1)) continue
                                invalidFlags.add(element)
                            }
                        }
                        // The value from recomposer.z() becomes pending, and it is resumed only
                        // when non-null.
                        recomposer.z()
                    } else {
                        null
                    }
                }
                // The waiter is resumed after the synchronized block has exited, so recomposer.b
                // is not held while it resumes.
                if (pending != null) {
                    (pending as CancellableWaiterImpl).resumeWith(Result.success(Unit))
                }
            }
            9 -> {
                // The whole changed set is offered at most once, as soon as any element is either
                // not Scoped or carries flag 4. If no element qualifies, nothing is offered.
                val changed = arg1 as Set<*>
                val abandonObserver = receiver as Listener
                // Same metadata walk as the recomposer branch. Here the return on the first match
                // stops the scan, and the return after the loop keeps the set from being checked
                // again by the generic path.
                if (changed is WrappedSet<*>) {
                    val array = changed.backing
                    val elements = array.elements
                    val identityArray = array.metadata
                    val lastWord = identityArray.size - 2
                    if (lastWord >= 0) {
                        var wordIndex = 0
                        while (true) {
                            var bitmask = identityArray[wordIndex]
                            // Skip metadata words that hold no full slot
                            if (((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val numSlots = 8 - ((wordIndex - lastWord).inv() ushr 31)
                                for (slot in 0 until numSlots) {
                                    // A metadata byte below 0x80 marks a full slot
                                    if ((bitmask and 0xffL) < 128L) {
                                        val element = elements[(wordIndex shl 3) + slot]
                                        if (element !is Scoped || element.hasFlag(4)) {
                                            abandonObserver.offer(changed)
                                            return Unit
                                        }
                                    }
                                    bitmask = bitmask shr 8
                                }
                                if (numSlots != 8) break
                            }
                            if (wordIndex == lastWord) break
                            wordIndex++
                        }
                    }
                    return Unit
                }
                // Generic path for any other Set type, with the same condition as the WrappedSet
                // walk.
                if (changed.any { it !is Scoped || it.hasFlag(4) }) {
                    abandonObserver.offer(changed)
                }
            }
            10 -> {
                val cursorRect = arg2 as RectF
                val selectionRect = arg1 as RectF
                val textMeasurer = receiver as x0_2
                // arg1 is converted as the first rectangle and arg2 as the second, both from
                // android RectF, and x0_2's result is returned unchanged.
                return textMeasurer.a(
                    RectConversions.fromRectF(selectionRect),
                    RectConversions.fromRectF(cursorRect),
                )
            }
            11 -> {
                val delta = arg2 as Float
                val change = arg1 as z_2
                val deltaFloatRef = receiver as Ref.FloatRef
                // change.a() runs first, then the delta is stored, replacing any earlier value.
                // The FloatRef therefore holds only the latest delta.
                change.a()
                deltaFloatRef.element = delta
            }
            12 -> {
                val y = arg2 as Float
                val x = arg1 as Float
                val positionState = receiver as ScrollPositionState
                // The scroll update runs in a launched coroutine, and true is returned at once
                // without waiting for it to finish.
                CoroutineLauncher.launch(
                    positionState.scope(),
                    null,
                    null,
                    ScrollPositionUpdate(positionState, x, y, null),
                    3,
                )
                return true
            }
            13 -> {
                val composer = arg1 as Composer
                val state = receiver as ModalState
                ModalContent.Render(state, composer, h2_2.B(1))
            }
            14 -> {
                // Only the second component of each Pair is compared, through the ReactionSorting
                // cast to a Comparator. The first components never affect the order, and the
                // result sign follows that comparator.
                val rb = arg2 as Pair<*, *>
                val lb = arg1 as Pair<*, *>
                val sorting = receiver as ReactionSorting
                return (sorting as Comparator<Any?>).compare(lb.second, rb.second)
            }
            15 -> {
                val value = arg2 as String
                val key = arg1 as String
                val headersBuilder = receiver as okhttp3.Request.Builder
                // Every header except Content-Length is passed to the request builder. This branch
                // has the (String, String) shape that the header branch above emits.
                if (key != Keys.contentLength) {
                    headersBuilder.a(key, value)
                }
            }
            16 -> {
                // arg1 is the name and arg2 the Long id, which is wrapped in SolmeRexParams before
                // the navigation callback runs. Kind 24 repeats this exactly.
                val tradeId = arg2 as Long
                val tradeName = arg1 as String
                val navigate = receiver as NavActionAdapter
                navigate.invoke(tradeName, SolmeRexParams(tradeId))
            }
            17 -> {
                val flags = arg2 as Int
                val composer = arg1 as Composer
                val other = receiver as MiroTraReasonItem
                // Worked flags: 2 gives (2 and 3) == 2, so shouldRun is false, while 3 or 0 gives
                // true. When composer.T returns false, the group is skipped and no text is
                // emitted.
                val shouldRun = (flags and 3) != 2
                val skip = composer
                if (skip.T(flags and 1, shouldRun)) {
                    // Emits the reason item's text with the reasonStyle taken from LocalShapes for
                    // the current theme.
                    xe_2.d(
                        other.text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        LocalShapes.current(MaterialTheme, skip).reasonStyle,
                        skip,
                        0,
                        0,
                        131070,
                    )
                } else {
                    skip.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = arg1 as Composer
                val accountSection = receiver as SectionGroup
                ProfileSectionsKt.ProfileSection(accountSection, composer, h2_2.B(1))
            }
            19 -> {
                val flags = arg2 as Int
                val composer = arg1 as Composer
                val launcher = receiver as CustomTabsLauncher
                // Same flag handling as above. Here the remembered action is keyed on the
                // launcher's instance identity via changedInstance.
                val shouldRun = (flags and 3) != 2
                val skip = composer
                if (skip.T(flags and 1, shouldRun)) {
                    val changed = skip.changedInstance(launcher)
                    var onClick = skip.rememberedValue()
                    // The click action is rebuilt only when the launcher changed or the stored
                    // slot holds Composer.Empty. Otherwise the stored instance is reused.
                    if (changed || onClick === Composer.Empty) {
                        onClick = TermsLinkAction(launcher, 0)
                        skip.updateRememberedValue(onClick)
                    }
                    // The button uses a fixed terms icon and label, and its click is the
                    // remembered TermsLinkAction.
                    ProfileButtons.ProfileButton(
                        R.drawable.ic_terms,
                        R.string.btn_terms_and_conditions_hub,
                        onClick as () -> Unit,
                        skip,
                        0,
                    )
                } else {
                    skip.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = arg1 as Composer
                val content = receiver as ChannelListState
                // Unlike the other content kinds, this one passes h2_2.B(49) rather than
                // h2_2.B(1).
                ChannelListContent.ChannelList(content, composer, h2_2.B(49))
            }
            21 -> {
                val flags = arg2 as Int
                val composer = arg1 as Composer
                val navigation = receiver as NavControllerFunctionRef
                val shouldRun = (flags and 3) != 2
                val skip = composer
                if (skip.T(flags and 1, shouldRun)) {
                    // The title string is resolved through the composer, and the click action is
                    // remembered with changed(navigation) as its key.
                    val title = StringResources.get(skip, R.string.search_overview_new_title)
                    val changed = skip.changed(navigation)
                    var onClick = skip.rememberedValue()
                    // The action is rebuilt only when navigation changed or the stored slot holds
                    // Composer.Empty. Otherwise the stored instance is reused.
                    if (changed || onClick === Composer.Empty) {
                        onClick = ClickAction(navigation, 19)
                        skip.updateRememberedValue(onClick)
                    }
                    ConsumerComposeUtilsKt.TitleBar(
                        title,
                        null,
                        0.2f,
                        onClick as () -> Unit,
                        null,
                        null,
                        skip,
                        384,
                        50,
                    )
                } else {
                    skip.skipToGroupEnd()
                }
            }
            22 -> {
                val flags = arg2 as Int
                val composer = arg1 as Composer
                val labelMode = receiver as SearchMode
                val shouldRun = (flags and 3) != 2
                val skip = composer
                if (skip.T(flags and 1, shouldRun)) {
                    // The when covers both SearchMode values, so adding a mode makes this branch
                    // fail to compile until a label is chosen.
                    val titleRes = when (labelMode) {
                        SearchMode.Service -> R.string.search_service
                        SearchMode.Business -> R.string.search_business
                    }
                    val result = StringResources.get(skip, titleRes)
                    // Renders the label with the emphasized font weight and labelStyle from
                    // LocalShapes.
                    xe_2.d(
                        result,
                        null,
                        0L,
                        0L,
                        FontWeightSpec.emphasized,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        LocalShapes.current(MaterialTheme, skip).labelStyle,
                        skip,
                        1572864,
                        0,
                        131006,
                    )
                } else {
                    skip.skipToGroupEnd()
                }
            }
            23 -> {
                val flags = arg2 as Int
                val composer = arg1 as Composer
                val navigation = receiver as NavControllerFunctionRef
                val shouldRun = (flags and 3) != 2
                val skip = composer
                if (skip.T(flags and 1, shouldRun)) {
                    // Same structure as kind 21, but with the payment request title and a
                    // PaymentRequestAction as the click.
                    val title = StringResources.get(skip, R.string.payment_request_title)
                    val changed = skip.changed(navigation)
                    var onClick = skip.rememberedValue()
                    // The action is rebuilt only when navigation changed or the stored slot holds
                    // Composer.Empty. Otherwise the stored instance is reused.
                    if (changed || onClick === Composer.Empty) {
                        onClick = PaymentRequestAction(navigation, 0)
                        skip.updateRememberedValue(onClick)
                    }
                    ConsumerComposeUtilsKt.TitleBar(
                        title,
                        null,
                        null,
                        onClick as () -> Unit,
                        null,
                        null,
                        skip,
                        0,
                        54,
                    )
                } else {
                    skip.skipToGroupEnd()
                }
            }
            24 -> {
                // Identical to kind 16: the String name and Long id go to the navigation adapter.
                val tradeId = arg2 as Long
                val tradeName = arg1 as String
                val navigate = receiver as NavActionAdapter
                navigate.invoke(tradeName, SolmeRexParams(tradeId))
            }
            25 -> {
                val size = arg1 as PackedSize
                val alignment = receiver as LineAlignment
                // Only the low 32 bits of the size, taken as height, are aligned, starting from 0.
                val height = (size.packedValue and 0xffffffffL).toInt()
                val aligned = (alignment as AlignmentImpls.Vertical).align(0, height)
                // x = 0 in the high half, aligned y in the low half
                val result = (0L shl 32) or (aligned.toLong() and 0xFFFF_FFFFL)
                return PackedOffset(result)
            }
            26 -> {
                val direction = arg2 as LayoutDirection
                val size = arg1 as PackedSize
                val alignment = receiver as BoxAlignment
                // A zero packed size is passed as the first size and the measured size as the
                // second, and the layout direction is forwarded unchanged. The returned packed
                // value becomes the offset.
                val aligned = alignment.align(0L, size.packedValue, direction)
                return PackedOffset(aligned)
            }
            27 -> {
                val composer = arg1 as Composer
                val reviews = receiver as TradeReviews
                ComposeComponentsKt.ReviewsCard(reviews, composer, h2_2.B(1))
            }
            else -> {
                // arg1 is the answer id and arg2 the new text. An id that is not in the map leaves
                // the state untouched.
                val answer = arg2 as String
                val answerId = arg1 as Int
                val pollHolder = receiver as PollHolder
                val answersFlow = pollHolder.state().answers
                val pollAnswersMap = answersFlow.value as LinkedHashMap<Int, PollAnswer>
                // Texts of the other, non-empty answers
                val otherAnswerTexts = pollAnswersMap.values
                    .filter { it.answerId != answerId }
                    .map { it.text }
                    .filter { it.length > 0 }
                val pollAnswer = pollAnswersMap[answerId]
                if (pollAnswer != null) {
                    // The edit goes into a copy, so the map currently held by the state object is
                    // not mutated. LinkedHashMap keeps the original answer order.
                    val map = LinkedHashMap(pollAnswersMap)
                    // The answer is flagged as a duplicate when another answer has the same text.
                    // Texts of length 0 were filtered out, so an empty answer is never flagged.
                    val isDuplicate = otherAnswerTexts.contains(answer)
                    map[answerId] = PollAnswer(pollAnswer.answerId, answer, isDuplicate)
                    answersFlow.update(null, map)
                }
            }
        }

        // Every branch that does not return early yields Unit.
        return Unit
    }
}
