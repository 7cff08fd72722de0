/*
 * Routes one two-argument call to one of twenty-nine numbered behaviours, plus a fallback, chosen
 * by the case index fixed at construction. Each branch casts the captured target and both
 * arguments to the types it expects. Most branches render a composable and reuse the Composer
 * passed as the first argument. The others handle a reorderable-list drag, build notification
 * text, compare reactions, find delimiters, save state for rememberSaveable, queue set-change
 * notifications or build message keys. A caller must pair an index with a target and arguments of
 * the matching types, or the casts throw ClassCastException when the function is invoked.
 */
package app.obvorix

import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.r0_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.foundation.text.selection.y1_2
import androidx.compose.foundation.text.selection.z1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.pe
import androidx.compose.material3.xe_2
import androidx.compose.material3.y5_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.m3_2
import androidx.compose.runtime.State
import androidx.compose.runtime.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v_2
import androidx.compose.ui.input.pointer.z_2
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch
import zendenex.ui.AddPhotosState
import app.assistant.AssistantMessage
import app.assistant.AssistantStateWithMetadata
import app.assistant.ErrorMessage
import app.assistant.GenericError
import app.assistant.Thinking
import app.assistant.Timeout
import app.assistant.UserMessage
import app.navigation7.NavControllerFunctionRef
import app.channel.StateHolder
import app.chat.compose3.ChatComposeUtils
import app.chat.compose3.ChatUiUtils
import app.chat.compose3.ComposeUtilKt
import app.chat.compose3.PixelOffset
import app.compose.util.ConsumerComposeUtilsKt
import app.compose.util.PaymentComponentsKt
import app.compose.util.RectUtils
import app.compose.util.StringResources
import app.error.ConversationState
import app.conversation.ui.ConversationScreenKt
import app.coroutines4.CoroutineSwitchLambda
import app.createjob.CreateJobPageTracking
import app.dispatch6.SelectionCursorHandler
import app.dispatch6.SelectionToolbar
import app.dispatch6.SortableEntry
import app.geometry.AreaSize
import app.geometry.PointOffset
import app.gesture.DragGestureHandler
import app.gesture.PaddingCalculator
import app.gesture.ScrollSwitchFunction
import app.graphics.ColorPalette
import app.jobdescription.navigation.PopUpToRouteOptions
import app.lambdas.SwitchFunction0
import app.lazylayout.ListLayoutSnapshot
import app.model2.BulkTrade
import app.navigation3.NavigationStateSaver
import app.notify.NotificationConfig
import app.orientation.OrientationKt
import app.panel.PanelUiState
import app.panel.ui.PanelContentKt
import app.payment.ui2.PaymentStatusLabel
import app.quote.ui.QuoteSectionKt
import app.quote.ui.QuoteStatusLabel
import app.quotes.QuoteSectionState
import app.requestquote.JobRequestHandler
import app.requestreview.JobDetailsScreenKt
import app.screen.ScreenUiState
import app.screen.ui.ScreenContentKt
import search2.NoResults
import app.snapshots.ObservableSetHolder
import app.snapshots.SnapshotBackedState
import app.state3.SaveableValueHolder
import app.state3.StateSaver
import app.tasks.TaskSwitchLambda
import app.theme.TypographyKt
import app.ui.modifier.Modifiers
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.assistant.AssistantSession
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.frontendanalytics.CreateJobPageId
import com.google.gson.internal.m_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import java.util.ArrayList
import sh.calvin.reorderable.Scroller
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.j

/**
 * Holds the object each branch casts and acts on, plus the index that picks the branch. Any index
 * outside 0 to 28, including negative ones, falls to the else branch.
 */
class SwitchFunction2(
    val target: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used; only the case index selects the behaviour.
    constructor(target: Any?, ignored: Int, caseIndex: Int) : this(target, caseIndex)

    /**
     * The suppression covers the casts to parameterised types, such as State<Any?> and o3_2<Any?>,
     * whose type arguments are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Composable branches like this one forward the Composer from the first argument and
            // ignore the second argument.
            AddPhotosToJobKt.AddPhotosHeader(
                target as AddPhotosState,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        1 -> {
            // Reorderable drag step: the first argument is the pointer change and the second is
            // this event's drag amount.
            val handler = target as DragGestureHandler
            val change = p1 as z_2
            val dragAmount = p2 as PointOffset
            // change.a() runs on the pointer change before any drag state is read.
            change.a()
            val state = handler.state
            val delta = dragAmount.packedValue
            val moveMutex = state.j
            val scroller = state.f
            val layoutInfoHolder = state.a
            val dragOffsetState = state.m as State<Any?>
            // The drag offset accumulates across events, so a stored (10, 0) plus a drag of (5, 3)
            // becomes (15, 3). The offset is updated even when no item is being dragged.
            val newDragOffset = PointOffset.plus((dragOffsetState.value as PointOffset).packedValue, delta)
            dragOffsetState.value = PointOffset(newDragOffset)
            // Everything below runs only when state.d() returns an item. Otherwise only the
            // accumulated offset changes.
            val draggingItem = state.d()
            if (draggingItem != null) {
                val dragDelta = state.i(state.h(state.e()))
                val itemOffset = draggingItem.offset
                // The item offset is a Long with x in the high 32 bits and y in the low 32 bits.
                // For example, 0x0000000A00000014 unpacks to (10, 20), and the drag delta is then
                // added to it.
                val startOffset = PointOffset.plus(
                    ConsumerComposeUtilsKt.offsetFromInts((itemOffset shr 32).toInt(), (itemOffset and 0xffffffffL).toInt()),
                    dragDelta,
                )
                val itemSize = ChatUiUtils.toSize(draggingItem.size)
                val startX = PointOffset.getX(startOffset)
                val endX = AreaSize.getWidth(itemSize) + startX
                val startY = PointOffset.getY(startOffset)
                // The end offset is the item's far corner: a start of (10, 20) with a size of 100
                // by 40 gives (110, 60).
                val endOffset = ConsumerComposeUtilsKt.offsetOf(endX, AreaSize.getHeight(itemSize) + startY)
                val layoutInfo = layoutInfoHolder as m_2
                val currentLayout = layoutInfo.A()
                val padding = state.e
                val orientation = currentLayout.B()
                val reverseLayout = (currentLayout.b as ListLayoutSnapshot).reverseLayout
                // The viewport's start and end along the main axis are computed from the content
                // padding, adjusted for orientation and reverseLayout.
                val bounds = currentLayout.C(PaddingCalculator.calculate(orientation, padding, reverseLayout))
                val viewportStart = bounds.start
                val viewportEnd = bounds.end
                // Items are measured from the far edge when the list is reversed or laid out right-to-left horizontally.
                val fromEnd = (layoutInfo.A().b as ListLayoutSnapshot).reverseLayout ||
                    (state.g == LayoutDirection.Rtl && state.f() == Orientation.Horizontal)
                // The probe point is the item's far corner minus state.q when measuring from the
                // end. Otherwise it is the near corner plus state.q.
                val edgeOffset = if (fromEnd) {
                    PointOffset.minus(endOffset, state.q)
                } else {
                    PointOffset.plus(startOffset, state.q)
                }
                // Shifts the probe point forward by beforeContentPadding along the main axis, so
                // distances are measured against the viewport bounds rather than the padded
                // content.
                val paddingShift = OrientationKt.offsetOnAxis(
                    PixelOffset.ZERO,
                    state.f(),
                    (layoutInfo.A().b as ListLayoutSnapshot).beforeContentPadding,
                )
                val shiftedOffset = PointOffset.plus(
                    edgeOffset,
                    ConsumerComposeUtilsKt.offsetFromInts((paddingShift shr 32).toInt(), (paddingShift and 0xffffffffL).toInt()),
                )
                // Both distances are clamped at zero, so a probe already past a viewport edge
                // counts as touching it.
                var distanceToStart = OrientationKt.mainAxisValue(shiftedOffset, state.f()) - viewportStart
                if (distanceToStart < 0f) {
                    distanceToStart = 0f
                }
                var distanceToEnd = viewportEnd - OrientationKt.mainAxisValue(shiftedOffset, state.f())
                if (distanceToEnd < 0f) {
                    distanceToEnd = 0f
                }
                val threshold = state.d
                val scrolling: Boolean
                // The start edge is checked first, so when both distances are under the threshold
                // the list scrolls backward. Speed is (1 - clamp((d + t) / 2t, 0, 1)) * 10. With t
                // = 100, d = 0 gives 5 and d = 50 gives 2.5, so the clamping at zero caps the
                // speed at 5.
                if (distanceToStart < threshold) {
                    scrolling = scroller.c(
                        Scroller.Direction.BACKWARD,
                        (1 - ((distanceToStart + threshold) / (threshold * 2)).coerceIn(0f, 1f)) * 10,
                        ScrollSwitchFunction(state, 2),
                        sh.calvin.reorderable.e_2(state, null),
                    )
                } else if (distanceToEnd < threshold) {
                    // Same speed formula as the backward case, but measured against the end edge.
                    scrolling = scroller.c(
                        Scroller.Direction.FORWARD,
                        (1 - ((distanceToEnd + threshold) / (threshold * 2)).coerceIn(0f, 1f)) * 10,
                        ScrollSwitchFunction(state, 3),
                        sh.calvin.reorderable.f_2(state, null),
                    )
                } else {
                    // When the probe is near neither edge, a task is launched on scroller.b and
                    // the event counts as not scrolling.
                    scroller.b.launch(block = TaskSwitchLambda(scroller, null, 28))
                    scrolling = false
                }
                // tryLock does not wait. If another drag event holds the mutex, this event skips
                // the swap check entirely.
                if (moveMutex.tryLock()) {
                    val scrollJob = scroller.d
                    // A swap is considered only when no scroll job is active and this event did
                    // not start a scroll. This keeps items from reordering while the list is still
                    // moving.
                    if ((scrollJob == null || !scrollJob.isActive()) && !scrolling) {
                        // Looks up a target item using the rectangle spanned by the dragged item's
                        // start and end corners.
                        val targetItem = sh.calvin.reorderable.a_2.c(
                            state,
                            RectUtils.fromCorners(startOffset, endOffset),
                            layoutInfo.A().E(),
                            null,
                            m3_2(draggingItem, 22),
                            4,
                        )
                        if (targetItem != null) {
                            // The move runs as a coroutine on state.b, so the mutex is released
                            // before the move finishes.
                            state.b.launch(block = CoroutineSwitchLambda(state, draggingItem, targetItem, null, 12))
                        }
                    }
                    // The unlock sits inside the tryLock branch, so only an event that acquired
                    // the mutex releases it.
                    moveMutex.unlock(null)
                }
            }
            Unit
        }
        2 -> {
            val context = target as Context
            val message = p1 as Message
            val channel = p2 as Channel
            // Returns the launch intent for the app's own package; the message and channel
            // arguments are unused. The !! throws NullPointerException if the package manager
            // returns no launch intent.
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }
        3 -> {
            val config = target as NotificationConfig
            val currentUser = p1 as User?
            val message = p2 as Message
            // Uses the translation only if useTranslatedText is set, the user is non-null with a
            // language, and the translation for that language is non-empty. Otherwise it uses
            // message.text. For example, language "de" with an empty translation falls back to
            // message.text.
            if (config.useTranslatedText) currentUser?.language?.let { lang -> message.getTranslation(lang).takeIf { !it.isEmpty() } } ?: message.text else message.text
        }
        4 -> {
            ScreenContentKt.ScreenContent(
                target as ScreenUiState,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        5 -> {
            val view = target as ViewReactionsView
            val r1 = p1 as Pair<*, *>
            val r2 = p2 as Pair<*, *>
            // Throws UninitializedPropertyAccessException when the style field is still null,
            // rather than comparing with a missing comparator.
            val reactionsViewStyle = view.t1
                ?: throw UninitializedPropertyAccessException("reactionsViewStyle")
            // Only the second component of each pair is compared; the first components never
            // affect the order.
            reactionsViewStyle.reactionComparator.compare(r1.second, r2.second)
        }
        6 -> {
            PanelContentKt.PanelContent(
                target as PanelUiState,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        7 -> {
            ConversationScreenKt.ConversationScreen(
                target as ConversationState,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        8 -> {
            val delimiters = target as CharArray
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            // Search is case-sensitive and starts at startIndex. Delimiters ',' and ';' on "a,b"
            // from index 0 give index 1, and the pair records a match length of 1.
            val index = sequence.indexOfAny(delimiters, startIndex, false)
            // Null means no delimiter occurs at or after startIndex.
            if (index >= 0) Pair(index, 1) else null
        }
        9 -> {
            val pageId = target as CreateJobPageId
            CreateJobPageTracking.TrackCreateJobPage(
                pageId,
                p1 as Composer,
                h2_2.B(7),
            )
            Unit
        }
        10 -> {
            val noResults = target as NoResults
            ChatComposeUtils.SearchSectionTitle(
                noResults,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        11 -> {
            val view = target as MessageListView
            val message = p1 as Message
            val reaction = p2 as String
            // Forwards the message and reaction string unchanged to view.G0.t.
            view.G0.t(message, reaction)
            Unit
        }
        12 -> {
            val label = target as QuoteStatusLabel
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer
            // When composerImpl.T returns false, the previous output is kept via skipToGroupEnd.
            // The second argument is false only when the low two bits of changed equal 2, as with
            // changed = 6.
            if (composerImpl.T(changed and 1, changed and 3 != 2)) {
                val modifier = c_2.p(Modifiers.Empty, 6, 2)
                val text = StringResources.stringResource(composerImpl, label.labelRes)
                val style = TypographyKt.appTypography(MaterialTheme, composerImpl).labelStyle
                // The label's colour and string resource come from the QuoteStatusLabel, so each
                // label value controls both text and tint.
                xe_2.d(text, modifier, label.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131064)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            QuoteSectionKt.QuoteSection(
                target as QuoteSectionState,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        14 -> {
            val navigateBack = target as NavControllerFunctionRef
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer
            // Shares its shape with case 15; the two differ only in the string resource used for
            // the top bar title.
            if (composerImpl.T(changed and 1, changed and 3 != 2)) {
                ConsumerComposeUtilsKt.ScreenTopBar(
                    StringResources.stringResource(composerImpl, R.string.notification_settings_title),
                    null,
                    null,
                    navigateBack,
                    null,
                    null,
                    composerImpl,
                    0,
                    54,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val navigateBack = target as NavControllerFunctionRef
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer
            if (composerImpl.T(changed and 1, changed and 3 != 2)) {
                ConsumerComposeUtilsKt.ScreenTopBar(
                    StringResources.stringResource(composerImpl, R.string.verify_phone_number),
                    null,
                    null,
                    navigateBack,
                    null,
                    null,
                    composerImpl,
                    0,
                    54,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val bulkTrade = target as BulkTrade
            JobDetailsScreenKt.BulkTradeCard(
                bulkTrade,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        17 -> {
            val selectionManager = target as r1_2
            SelectionToolbar.ToolbarContent(
                selectionManager,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        18 -> {
            val cursorHandler = target as SelectionCursorHandler
            val dragAmount = p2 as PointOffset
            // Only the second argument is used. Its packed offset goes straight to onDrag, and the
            // first argument is ignored.
            cursorHandler.onDrag(dragAmount.packedValue)
            Unit
        }
        19 -> {
            val entry = target as SortableEntry
            val composer = p1 as Composer
            entry.Content(composer, h2_2.B(1))
            Unit
        }
        20 -> {
            val label = target as PaymentStatusLabel
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer
            // Same structure as case 12, but it reads the text and colour from a
            // PaymentStatusLabel.
            if (composerImpl.T(changed and 1, changed and 3 != 2)) {
                val modifier = c_2.p(Modifiers.Empty, 6, 2)
                val text = StringResources.stringResource(composerImpl, label.labelRes)
                val style = TypographyKt.appTypography(MaterialTheme, composerImpl).labelStyle
                xe_2.d(text, modifier, label.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131064)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val saver = target as NavigationStateSaver
            val key = p1 as String
            val list = p2 as List<*>
            // Stores the list under its key, replacing any list previously saved under the same
            // key.
            saver.savedValues[key] = list
            Unit
        }
        22 -> {
            val handler = target as JobRequestHandler
            val jobRequest = p1 as JobRequest
            val attachments = p2 as ImageObjects?
            handler.invoke(jobRequest, attachments, PaymentComponentsKt.navigationOptions(PopUpToRouteOptions(popUpToInclusive = true)))
            Unit
        }
        23 -> {
            val mapSaver = target as y5_2
            val scope = p1 as SaveableValueHolder
            // Flattens the saver's map into alternating keys and values, in the map's iteration
            // order. For example, {a=1, b=2} becomes [a, 1, b, 2], and an empty map gives an empty
            // list.
            val contributions = mapSaver.invoke(scope, p2) as Map<*, *>
            val result = ArrayList<Any?>()
            for (entry in contributions.entries) {
                result.add(entry.key)
                result.add(entry.value)
            }
            result
        }
        24 -> {
            val saver = target as StateSaver
            val scope = p1 as SaveableValueHolder
            val state = p2 as MutableState<*>
            // Only SnapshotBackedState can be saved; any other MutableState implementation is
            // rejected with the message below.
            if (state !is SnapshotBackedState<*>) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val saved = saver.save(scope, state.value)
            // A null save result yields null. Otherwise the saved value is wrapped together with
            // the original state's policy.
            if (saved != null) h2_2.q(saved, state.policy() as o3_2<Any?>) else null
        }
        25 -> {
            val details = target as WithdrawRequestDetails
            ComposeUtilKt.WithdrawRequestSummary(
                details,
                p1 as Composer,
                h2_2.B(1),
            )
            Unit
        }
        26 -> {
            val observer = target as ObservableSetHolder
            val set = p1 as Set<*>
            val pending = observer.pending
            // Lock-free accumulation: each attempt reads pending, builds a new value and retries
            // if another thread changed pending in between.
            while (true) {
                val old = pending.get()
                // No pending value stores the set itself, and a single Set becomes a list of both
                // sets. An existing List gets this set appended, and any other type is reported
                // and then thrown on.
                val updated: Collection<*> = when (old) {
                    null -> set
                    is Set<*> -> listOf(old, set)
                    is List<*> -> old + listOf(set)
                    else -> {
                        v_2.d("Unexpected notification")
                        throw KotlinNothingValueException()
                    }
                }
                // isDispatchPending and onChanged run only after a successful compareAndSet, so a
                // failed attempt never triggers a dispatch.
                if (pending.compareAndSet(old, updated)) {
                    if (observer.isDispatchPending()) {
                        observer.onChanged.invoke(SwitchFunction0(observer, 2))
                    }
                    break
                }
            }
            Unit
        }
        27 -> {
            val interactionSource = target as StateHolder
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer
            if (composerImpl.T(changed and 1, changed and 3 != 2)) {
                val defaults = pe.a
                val transparent = ColorPalette.TRANSPARENT
                val unspecified = ColorPalette.UNSPECIFIED
                // The colour arguments mix TRANSPARENT in a few positions with UNSPECIFIED
                // everywhere else. The null argument is passed through as is.
                val colors = pe.c(p7_2.a(composerImpl), composerImpl.j(z1_2.a) as y1_2)
                    .a(
                        unspecified, unspecified, unspecified, unspecified,
                        transparent, transparent, transparent,
                        unspecified, unspecified, unspecified,
                        null,
                        transparent, transparent,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    )
                // The same zero thickness is passed for both thickness arguments of defaults.a.
                val indicatorThickness = 0f
                defaults.a(interactionSource, null, colors, null, indicatorThickness, indicatorThickness, composerImpl, 114819126, 40)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val session = target as AssistantSession
            val index = p1 as Int
            val message = p2 as AssistantMessage
            // Keys take the form sessionId_kind_index, so session "s1", index 3 and a UserMessage
            // give "s1_user_3". Messages of different kinds at the same index still get distinct
            // keys.
            when (message) {
                is UserMessage -> "${session.sessionId}_user_$index"
                is AssistantStateWithMetadata -> "${session.sessionId}_assistant_$index"
                is ErrorMessage -> "${session.sessionId}_error_$index"
                is GenericError -> "${session.sessionId}_genericError_$index"
                is Timeout -> "${session.sessionId}_timeout_$index"
                is Thinking -> "${session.sessionId}_thinking_$index"
                else -> "${session.sessionId}_unknown_$index"
            }
        }
        else -> {
            val onTradeSelected = target as r0_2
            val tradeName = p1 as String
            val companyId = p2 as Long
            // The Long company id is wrapped in SolmeRexParams and passed along with the trade
            // name to onTradeSelected.
            onTradeSelected.invoke(tradeName, SolmeRexParams(
                companyId = companyId,
            ))
            Unit
        }
    }
}
