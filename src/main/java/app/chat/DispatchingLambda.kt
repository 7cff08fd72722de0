/*
 * Implements one Function1 whose invoke picks one of many unrelated callbacks by the integer kind.
 * The callbacks cover sending a poll message, paging animation, text context menus, popup and drag
 * placement, outline clipping around a label, lifecycle and back-press registration, navigation
 * dispatch, scroll and fling handling, error logging, profile validation and lazy list or grid
 * content. Each constructor fixes kind and stores the captured values in first, second and third.
 * invoke casts those slots and its argument back to the types that kind expects, so a mismatched
 * constructor and kind fails with ClassCastException on the first call. Most branches return Unit,
 * but a few return a registration handle, a disposer, a Boolean or the send result.
 */
package app.chat

import android.content.Context
import android.net.Uri

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.material3.kf_2
import androidx.compose.material3.oc
import androidx.compose.material3.pa_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.toOffset
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems

import app.account.EditProfileViewModel
import app.account.ProfileFormUi
import app.back.BackHandlerCallback
import app.back.BackHandlerDisposer
import app.launcher.PredictiveBackCallback
import app.back.PredictiveBackDisposer
import navigation.NavigateToBookableServiceDetails
import navigation.NavigateToJobDetailsReview
import navigation.NavigateToTelroTroSelect
import navigation.NavigationAction
import app.bookable.OpenBookableServiceAction
import app.chat.attachment.AttachmentGridItem
import app.chat.attachment.AttachmentItemType
import app.chat.messages.ForwardedMessageAction
import app.chat.messages.MessageActionListener
import app.chat.messages.MessageListAction
import app.chat.messages.MessageListViewModel
import app.chat.messages.SelectedMessageAction
import app.common.ListFactory
import app.gestures.BringIntoViewNode
import app.gestures.DragEvent
import app.gestures.DragNode
import app.gestures.NestedScrollingScope
import app.gestures.UpdatableAnimationState
import app.grid.LazyGridContentScope
import app.input.ScrollSource
import app.layout.AnchorBreakpoints
import app.layout.ContentPadding
import app.layout.MeasuredSizeHolder
import app.logging.AppLogger
import app.menu.ContextMenuScope
import app.menu.ContextMenuState
import app.menu.LaunchingClick
import app.menu.MenuItemFlags
import app.menu.MenuSeparator
import app.menu.MenuTextItem
import app.menu.TextContextMenuBuilder
import app.menu.textFieldMenuItem
import app.navigation.DialogEntryDisposer
import app.navigation.DialogEntryNavigator
import app.navigation.FragmentEntryNavigator
import app.paging.PagedItemContent
import app.paging.loadStateItem
import app.reorder.MeasuredListItem
import app.reorder.ReorderItemInfo
import app.screen.state.NavigateToLogin
import app.screen.state.NavigateToSearch
import app.valmemex.NavigateToTrade
import app.screen.state.NavigationEvent
import app.valmemex.OpenSearchAction
import app.search.AddPhotosLauncher
import app.search.AddPhotosStep

import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.search.AddPhotosParams
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.ui.component.account.ProfileField

import app.chat.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.text.c
import androidx.compose.material3.d
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.h
import androidx.compose.material3.i
import androidx.compose.material3.j
import androidx.compose.material3.o
import androidx.compose.material3.p
import androidx.compose.material3.q
import androidx.compose.material3.r
import androidx.compose.material3.t
import androidx.compose.runtime.r
import androidx.compose.ui.layout.X
import androidx.compose.ui.text.b
import androidx.compose.ui.text.f

// A Function1 shared by several call sites: [kind] selects the behaviour, and first/second/third
// hold the values captured at the call site.
class DispatchingLambda : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own branch, and every
     * other value falls through to the paging-list branch at the end.
     */
    val kind: Int
    /**
     * These slots are typed Any? and are cast only inside invoke, so nothing checks their types
     * when the object is built. Their meaning depends entirely on kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // animationState is accepted but not used.
    constructor(node: BringIntoViewNode, animationState: UpdatableAnimationState, animationJob: Job, scrollingScope: NestedScrollingScope) {
        // Stores the values in the order the kind 12 branch reads them: node first, the running
        // animation job second and the nested scrolling scope third.
        kind = 12; this.first = node; this.second = animationJob; this.third = scrollingScope
    }
    constructor(viewModel: EditProfileViewModel, field: ProfileField, value: String) {
        // The String goes into second and the field into third, which is the reverse of the
        // parameter order. The kind 28 branch casts second to String and third to ProfileField, so
        // swapping these assignments would break that cast.
        kind = 28; this.first = viewModel; this.third = field; this.second = value
    }
    /**
     * A general constructor with no checks. The caller must pass values whose runtime types match
     * the casts in the branch for the chosen kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) { this.kind = kind; this.first = first; this.second = second; this.third = third }
    /**
     * The String-typed second parameter and the different parameter order keep this overload
     * distinct from the general one. It suits kinds whose second slot is read as a String, such as
     * 0, 8 and the default branch.
     */
    constructor(first: Any?, second: String, kind: Int, third: Any?) { this.kind = kind; this.second = second; this.first = first; this.third = third }
    // flingBehavior is accepted but not used.
    constructor(lastValue: Ref.FloatRef, scrollScope: ScrollScope, velocityLeft: Ref.FloatRef, flingBehavior: DefaultFlingBehavior) {
        // Stores the values in the order the kind 13 branch reads them: the last animated value,
        // the scroll scope and the holder for leftover velocity.
        kind = 13; this.first = lastValue; this.second = scrollScope; this.third = velocityLeft
    }

    /**
     * Casts p1 to the argument type of the selected kind. If a caller passes the wrong argument
     * type for that kind, the call fails with ClassCastException before the branch does any work.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val client = first as ChatClient
                val channelType = second as String
                val channelId = third as String
                val poll = p1 as Poll
                // Sends a new message whose only content is extra data mapping poll_id to the
                // chosen poll's id, to the channel given by type and id. The result of sendMessage
                // is returned to the caller as-is instead of Unit.
                return client.sendMessage(channelType, channelId, Message(extraData = mapOf("poll_id" to poll.id)), false)
            }
            1 -> {
                val onSelect = first as () -> Any?
                val scope = second as CoroutineScope
                val pagerState = third as PagerState
                val page = p1 as Int
                // onSelect runs synchronously before the animation starts. The page change runs in
                // a coroutine, so invoke returns right away, and the scroll stops if that scope is
                // cancelled.
                onSelect.invoke()
                scope.launch { pagerState.animateScrollToPage(page) }
                return Unit
            }
            2 -> {
                val observer = first as androidx.compose.foundation.text.selection.o_2
                val adjustment = second as androidx.compose.foundation.text.selection.a0_2
                val consumed = third as Ref.BooleanRef
                val change = p1 as PointerInputChange
                // Only when p accepts the change's position with the given adjustment is the
                // change consumed. In that case the shared BooleanRef is also set, so the
                // enclosing pointer loop can see that an event was handled.
                if (observer.p(change.position, adjustment)) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }
            3 -> {
                val selectionManager = first as androidx.compose.foundation.text.selection.r1_2
                val scope = second as CoroutineScope
                val context = third as Context
                val builder = p1 as TextContextMenuBuilder
                // Adds entries in a fixed order: a separator, then Cut, Copy, Paste, Select All
                // and Autofill, then a closing separator. Each item is added only when its own
                // check passes, but its click handler is built either way.
                val menuItems = builder.items
                menuItems.add(MenuSeparator)

                val isCutSupported = selectionManager.g()
                val cutAction = androidx.compose.foundation.text.selection.f1_2(selectionManager, null, 1)
                // Cut, Copy and Paste wrap their actions in LaunchingClick with the coroutine
                // scope. Select All and Autofill below pass their callbacks straight to u1_2
                // instead.
                val launchCut = LaunchingClick(scope, cutAction)
                val cutResources = context.resources
                val onCut = androidx.compose.foundation.text.selection.u1_2(0, launchCut, null)
                if (isCutSupported) menuItems.add(MenuTextItem(TextContextMenuItems.Cut.key, TextContextMenuItems.Cut.resolveString(cutResources), TextContextMenuItems.Cut.drawableId, onCut))

                // Copy is the only item gated by two conditions: the check on t().b must be false,
                // and f must not be an h0_2. Every other item uses a single call on the selection
                // manager.
                val isCopySupported = !androidx.compose.ui.text.d1_2.c(selectionManager.t().b) &&
                    selectionManager.f !is androidx.compose.ui.text.input.h0_2
                val copyAction = androidx.compose.foundation.text.selection.f1_2(selectionManager, null, 2)
                val launchCopy = LaunchingClick(scope, copyAction)
                val copyResources = context.resources
                val onCopy = androidx.compose.foundation.text.selection.u1_2(0, launchCopy, null)
                if (isCopySupported) menuItems.add(MenuTextItem(TextContextMenuItems.Copy.key, TextContextMenuItems.Copy.resolveString(copyResources), TextContextMenuItems.Copy.drawableId, onCopy))

                val isPasteSupported = selectionManager.h()
                val pasteAction = androidx.compose.foundation.text.selection.f1_2(selectionManager, null, 3)
                val launchPaste = LaunchingClick(scope, pasteAction)
                val pasteResources = context.resources
                val onPaste = androidx.compose.foundation.text.selection.u1_2(0, launchPaste, null)
                if (isPasteSupported) menuItems.add(MenuTextItem(TextContextMenuItems.Paste.key, TextContextMenuItems.Paste.resolveString(pasteResources), TextContextMenuItems.Paste.drawableId, onPaste))

                val isSelectAllSupported = selectionManager.i()
                val selectAllFirst = androidx.compose.foundation.text.selection.n1_2(selectionManager, 6)
                val selectAllSecond = androidx.compose.foundation.text.selection.n1_2(selectionManager, 7)
                val selectAllResources = context.resources
                // Select All is the only item that passes two callbacks to u1_2; the other items
                // pass one and null.
                val onSelectAll = androidx.compose.foundation.text.selection.u1_2(0, selectAllSecond, selectAllFirst)
                if (isSelectAllSupported) menuItems.add(MenuTextItem(TextContextMenuItems.SelectAll.key, TextContextMenuItems.SelectAll.resolveString(selectAllResources), TextContextMenuItems.SelectAll.drawableId, onSelectAll))

                val isAutofillSupported = selectionManager.f()
                val autofillAction = androidx.compose.foundation.text.selection.n1_2(selectionManager, 8)
                val autofillResources = context.resources
                val onAutofill = androidx.compose.foundation.text.selection.u1_2(0, autofillAction, null)
                if (isAutofillSupported) menuItems.add(MenuTextItem(TextContextMenuItems.Autofill.key, TextContextMenuItems.Autofill.resolveString(autofillResources), TextContextMenuItems.Autofill.drawableId, onAutofill))

                menuItems.add(MenuSeparator)
                return Unit
            }
            4 -> {
                val menuItemsState = first as State<*>
                val selectionManager = second as androidx.compose.foundation.text.selection.r1_2
                val menuState = third as ContextMenuState
                val menuScope = p1 as ContextMenuScope
                // Reads item availability from bit flags: 1 is Copy, 2 is Paste, 4 is Cut, 8 is
                // Select All and 16 is Autofill. For example, bits = 5 sets the Cut and Copy flags
                // and leaves the rest false.
                val flags = (menuItemsState.value as MenuItemFlags).bits
                // All five items are always passed to textFieldMenuItem in the order Cut, Copy,
                // Paste, Select All, Autofill. Only the Boolean taken from each bit differs.
                textFieldMenuItem(menuScope, menuState, TextContextMenuItems.Cut, (flags and 4) == 4,
                    androidx.compose.foundation.text.selection.n1_2(selectionManager, 9))
                textFieldMenuItem(menuScope, menuState, TextContextMenuItems.Copy, (flags and 1) == 1,
                    androidx.compose.foundation.text.selection.n1_2(selectionManager, 10))
                textFieldMenuItem(menuScope, menuState, TextContextMenuItems.Paste, (flags and 2) == 2,
                    androidx.compose.foundation.text.selection.n1_2(selectionManager, 11))
                textFieldMenuItem(menuScope, menuState, TextContextMenuItems.SelectAll, (flags and 8) == 8,
                    androidx.compose.foundation.text.selection.n1_2(selectionManager, 12))
                textFieldMenuItem(menuScope, menuState, TextContextMenuItems.Autofill, (flags and 16) == 16,
                    androidx.compose.foundation.text.selection.n1_2(selectionManager, 5))
                return Unit
            }
            5 -> {
                val anchorPlaceable = first as androidx.compose.ui.layout.p1_2
                val measureScope = second as androidx.compose.ui.layout.a1_2
                val contentPlaceable = third as androidx.compose.ui.layout.p1_2
                val placementScope = p1 as androidx.compose.ui.layout.p1_2.a_2
                // The wide or narrow choice compares the anchor's a_5 with WideAnchorWidth
                // converted to pixels. When the value exceeds it, the u_2.b and u_2.c offsets are
                // used; otherwise u_2.d is used for both axes.
                val isWide = anchorPlaceable.a_5 > with(measureScope) { AnchorBreakpoints.WideAnchorWidth.roundToPx() }
                val horizontalOffset = if (isWide) androidx.compose.material3.u_2.b else androidx.compose.material3.u_2.d
                val verticalOffset = if (isWide) androidx.compose.material3.u_2.c else androidx.compose.material3.u_2.d
                // The content is placed at the origin before the anchor. Compose draws placeables
                // with equal z-index in placement order, so the anchor is drawn over the content.
                placementScope.j(contentPlaceable, 0, 0)
                // x is the smaller of two candidates. For example, with content a_5 = 200, a
                // horizontal offset of 16 px, a b value of 300 and anchor a_5 = 120, the
                // candidates are 184 and 180, so x = 180.
                val xOffset = minOf(
                    contentPlaceable.a_5 - with(measureScope) { horizontalOffset.roundToPx() },
                    placementScope.b(androidx.compose.material3.u_2.f, Float.POSITIVE_INFINITY).toInt() - anchorPlaceable.a_5
                )
                val anchorTop = -anchorPlaceable.b
                // y is the larger of two candidates: the vertical offset in pixels added to the
                // negated anchor b, and the b value read with a NEGATIVE_INFINITY argument.
                val yOffset = maxOf(
                    with(measureScope) { verticalOffset.roundToPx() } + anchorTop,
                    placementScope.b(androidx.compose.material3.u_2.e, Float.NEGATIVE_INFINITY).toInt()
                )
                placementScope.j(anchorPlaceable, xOffset, yOffset)
                return Unit
            }
            6 -> {
                val labelSize = first as androidx.compose.material3.internal.u1_2
                val paddingValues = second as PaddingValues
                val alignment = third as Alignment.Horizontal
                val drawScope = p1 as ContentDrawScope
                val labelSizeValue = labelSize.get() as Size
                val labelWidth = labelSizeValue.width
                // A label width of 0 skips the clipping, and the content is drawn whole in the
                // else branch.
                if (labelWidth > 0f) {
                    with(drawScope) {
                        val labelPadding = pa_2.a.toPx()
                        val startPadding = paddingValues.calculateStartPadding(layoutDirection).toPx()
                        val endPadding = paddingValues.calculateEndPadding(layoutDirection).toPx()
                        // Aligns the label inside the width that remains after start and end
                        // padding. For example, with width 400, 16 px padding on each side, a 60
                        // px label and centre alignment, align gives 154, so the label starts at
                        // 170.
                        val labelStart = alignment.align(
                            labelWidth.roundToInt(),
                            (size.width - startPadding - endPadding).roundToInt(),
                            layoutDirection
                        ) + startPadding
                        val halfWidth = labelWidth / 2
                        val labelCenter = labelStart + halfWidth
                        // Adding and then subtracting halfWidth makes left equal to labelStart
                        // minus labelPadding, and right equal to that start plus the width plus
                        // the padding. Both are clamped to the bounds, so with a 4 px pad the
                        // example cuts from 166 to 234.
                        val left = (labelCenter - halfWidth - labelPadding).coerceAtLeast(0f)
                        val right = (labelCenter + halfWidth + labelPadding).coerceAtMost(size.width)
                        val labelHeight = labelSizeValue.height
                        // Cut the label's area out of the drawn content.
                        clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                            this@with.drawContent()
                        }
                    }
                } else {
                    drawScope.drawContent()
                }
                return Unit
            }
            7 -> {
                val lifecycleOwner = first as LifecycleOwner
                val onEvent = second as (Any?) -> Any?
                val onDispose = third as () -> Any?
                val observer = androidx.compose.material3.internal.a_2(onEvent, 0)
                // The observer, which wraps onEvent, is registered as soon as invoke runs. The
                // returned b_2 holds onDispose, the owner and that same observer.
                lifecycleOwner.lifecycle.addObserver(observer)
                return androidx.compose.material3.internal.b_2(onDispose, lifecycleOwner, observer)
            }
            8 -> {
                val label = second as String
                val scope = first as CoroutineScope
                val tooltipState = third as kf_2
                (p1 as SemanticsPropertyReceiver).onLongClick(label, androidx.compose.material3.internal.x_2(scope, tooltipState, 0))
                return Unit
            }
            9 -> {
                val measureScope = first as androidx.compose.ui.layout.a1_2
                val dragNode = second as androidx.compose.material3.internal.r0_2
                val placeable = third as androidx.compose.ui.layout.p1_2
                val placementScope = p1 as androidx.compose.ui.layout.p1_2.a_2
                // Which value of o becomes the offset depends on X() of the measure scope: the
                // result of d() applied to o.h.value when true, otherwise o.g().
                val offset = if (measureScope.X()) {
                    dragNode.o.d().d(dragNode.o.h.value)
                } else {
                    dragNode.o.g()
                }
                val orientation = dragNode.q
                // The offset is applied only along the axis given by q. Horizontal moves x and
                // Vertical moves y; the other axis stays at 0.
                val xOffset = if (orientation == Orientation.Horizontal) offset else 0f
                val yOffset = if (orientation != Orientation.Vertical) 0f else offset
                // The flag a is raised only for this one placement call and is cleared straight
                // afterwards, so later placements in the same scope run with it false.
                placementScope.a = true
                placementScope.f(placeable, xOffset.roundToInt(), yOffset.roundToInt(), 0f)
                placementScope.a = false
                return Unit
            }
            10 -> {
                val scaleState = second as State<*>
                val scaledSize = third as MutableState<Size>
                val size = p1 as Size
                val floatValue = (scaleState.value as Number).toFloat()
                val width = size.width * floatValue
                val height = size.height * floatValue
                // The state is written only when the size actually changes, because every write to
                // the MutableState invalidates its readers. For example, a 100 by 40 size at scale
                // 1.5 becomes 150 by 60.
                if (scaledSize.value.width != width || scaledSize.value.height != height) {
                    scaledSize.value = Size(width, height)
                }
                return Unit
            }
            11 -> {
                val onTradeClick = first as (Any?, Any?) -> Any?
                val onSearch = second as OpenSearchAction
                val onSignIn = third as (SignInSource) -> Any?
                val navigation = p1 as NavigationEvent
                // A trade event opens the trade with its id and name, search runs the search
                // action, and login requests sign-in with the ValmeMex source. Any other event
                // throws NoWhenBranchMatchedException.
                if (navigation is NavigateToTrade) {
                    onTradeClick(navigation.tradeId, navigation.tradeName)
                } else if (navigation == NavigateToSearch) {
                    onSearch.invoke()
                } else {
                    if (navigation != NavigateToLogin) throw NoWhenBranchMatchedException()
                    onSignIn(SignInSource.ValmeMex)
                }
                return Unit
            }
            12 -> {
                val node = first as BringIntoViewNode
                val animationJob = second as Job
                val scrollingScope = third as NestedScrollingScope
                val delta = p1 as Float
                // The direction factor is -1 unless the node scrolls in reverse. It is applied to
                // the incoming delta and again to the consumed amount, so the comparison below
                // happens in the caller's sign convention.
                val direction = if (node.reverseDirection) 1.0f else -1.0f
                val adjustedDelta = direction * delta
                val logic = node.scrollingLogic
                // The node's scrolling logic turns the delta into an Offset, but the scroll is
                // dispatched through the nested scope's own logic as user input.
                val offset = logic.reverseIfNeeded(logic.toOffset(adjustedDelta))
                val scopeLogic = scrollingScope.scrollingLogic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, ScrollSource.UserInput))
                ) * direction
                // A step that is only partly consumed ends the animation. For example, a delta of
                // 10 with 4 consumed cancels the job with a message naming both values.
                if (abs(consumed) < abs(delta)) {
                    animationJob.cancel(CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null))
                }
                return Unit
            }
            13 -> {
                val lastValue = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val velocityLeft = third as Ref.FloatRef
                val animationScope = p1 as AnimationScope<Float, AnimationVector1D>
                // Each frame scrolls by the distance moved since the previous frame. For example,
                // a value of 120 after 100 scrolls by 20.
                val delta = animationScope.value - lastValue.element
                val consumed = scrollScope.scrollBy(delta)
                lastValue.element = animationScope.value
                // The velocity is saved on every frame, so after a cancel the caller still has the
                // velocity from the last frame.
                velocityLeft.element = animationScope.velocity
                // More than half a pixel left unconsumed means the scroll hit a limit, so the
                // fling animation stops. For example, 19.2 consumed out of 20 leaves 0.8 and
                // cancels it.
                if (abs(delta - consumed) > 0.5f) animationScope.cancelAnimation()
                return Unit
            }
            14 -> {
                val velocityTracker = first as VelocityTracker
                val pointerInputScope = second as PointerInputScope
                val dragNode = third as DragNode
                val change = p1 as PointerInputChange
                velocityTracker.addPointerInputChange(change)
                val maximumVelocity = pointerInputScope.viewConfiguration.maximumFlingVelocity
                // The velocity is capped at the platform's maximum fling velocity on both axes.
                // The tracker is then reset, so the next drag starts with no history.
                val velocity = velocityTracker.calculateVelocity(Velocity(maximumVelocity, maximumVelocity))
                velocityTracker.resetTracking()
                val channel = dragNode.eventChannel
                if (channel != null) {
                    // A NaN velocity component becomes 0 before the event is sent.
                    val validVelocity = Velocity(
                        if (velocity.x.isNaN()) 0f else velocity.x,
                        if (velocity.y.isNaN()) 0f else velocity.y
                    )
                    // trySend does not suspend and its result is ignored, so a full or closed
                    // channel drops the stop event. A null channel sends nothing, but the tracker
                    // has already been reset.
                    channel.trySend(DragEvent.DragStopped(validVelocity))
                }
                return Unit
            }
            15 -> {
                val entries = first as SnapshotStateList<NavBackStackEntry>
                val entry = second as NavBackStackEntry
                val navigator = third as DialogEntryNavigator
                // Adding to the snapshot list notifies composition readers of the change. The
                // returned disposer gets the navigator, the entry and the same list.
                entries.add(entry)
                return DialogEntryDisposer(navigator, entry, entries)
            }
            16 -> {
                val padding = first as ContentPadding
                val density = second as Density
                val sizeHolder = third as MeasuredSizeHolder
                val size = p1 as IntSize
                val bottomPx = with(density) { padding.bottom.roundToPx() }
                val extraHeight = with(density) { padding.top.roundToPx() } + bottomPx
                // The container height is the measured height plus the top and bottom padding in
                // pixels, and the width is unchanged. For example, 300 by 500 with 8 dp and 16 dp
                // padding at density 2 becomes 300 by 548.
                val newSize = IntSize(size.width, size.height + extraHeight)
                val sizeState = sizeHolder.containerSize
                // onSizeChanged runs only when the container size differs, and it gets the new
                // container size together with the current content size.
                if (newSize != sizeState.value) {
                    sizeState.value = newSize
                    sizeHolder.onSizeChanged(newSize, sizeHolder.contentSize.value)
                }
                return Unit
            }
            17 -> {
                val attachments = first as List<*>
                val user = second as User
                val onAttachmentClick = third as (Any?) -> Any?
                val scope = p1 as LazyGridContentScope
                val totalCount = attachments.size
                val itemType = AttachmentItemType(attachments)
                val itemContent = AttachmentGridItem(attachments, user, onAttachmentClick)
                // Adds one grid item per attachment with a null key. The item type comes from
                // AttachmentItemType, and the content is the composable built around
                // AttachmentGridItem.
                scope.items(totalCount, null, itemType, ComposableLambdaImpl(1229287273, true, itemContent))
                return Unit
            }
            18 -> {
                val sheetState = first as oc
                val hide = second as () -> Any?
                val onHidden = third as (() -> Any?)?
                if (!sheetState.d()) {
                    hide.invoke()
                    onHidden?.invoke()
                }
                return Unit
            }
            19 -> {
                val navigator = first as FragmentEntryNavigator
                val fragment = second as Fragment
                val entry = third as NavBackStackEntry
                val owner = p1 as LifecycleOwner?
                val isPending = navigator.pendingOps.any { it.first == fragment.tag }
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.viewObserverFactory.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            20 -> {
                val handler = first as MessageActionsHandler
                val action = second as GiphyAction
                val message = third as Message
                val streamError = p1 as StreamError
                // The message names the failing action's class, the message id, the error text and
                // the cause returned by extractCause.
                handler.logger.e {
                    "Could not ${action.javaClass.simpleName} giphy for message id: ${message.id}. Error: ${streamError.message}. Cause: ${extractCause(streamError)}"
                }
                return Unit
            }
            21 -> {
                val address = first as Address
                val selectedCategory = second as SelectedCategory
                val onNavigate = third as AddPhotosLauncher
                val startLocation = p1 as PreferredStart
                // Starts the add-photos flow with the address, the category, the chosen start and
                // an empty string as the fourth parameter. The step list holds a single
                // AddPhotosStep(false).
                onNavigate.invoke(
                    AddPhotosParams(address, selectedCategory, startLocation, ""),
                    ListFactory.of(AddPhotosStep(false))
                )
                return Unit
            }
            22 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as BackHandlerCallback
                // Because the callback is tied to the lifecycle owner, the dispatcher calls it
                // only while the owner is at least STARTED and removes it when the owner is
                // destroyed. The returned disposer wraps the callback.
                dispatcher.addCallback(lifecycleOwner, callback)
                return BackHandlerDisposer(callback)
            }
            23 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as PredictiveBackCallback
                // Registers in the same way as kind 22, but with the predictive-back callback and
                // its own disposer type.
                dispatcher.addCallback(lifecycleOwner, callback)
                return PredictiveBackDisposer(callback)
            }
            24 -> {
                val photoUri = first as MutableState<Uri?>
                val onEvent = second as (DeleteTradeUiEvent) -> Any?
                val context = third as Context
                val success = p1 as Boolean
                // On success with a pending URI, the URI string is sent as a one-element list, and
                // the state is left as it is.
                if (success && photoUri.value != null) {
                    val photos = listOf(photoUri.value.toString())
                    onEvent(DeleteTradeUiEvent.AddPhotoFromGallery(photos))
                } else if (!success && photoUri.value != null) {
                    val uri = photoUri.value
                    if (uri != null) {
                        try {
                            context.contentResolver.delete(uri, null, null)
                        } catch (e: Exception) {
                            AppLogger.error("Error deleting Uri: $uri", e)
                        }
                    }
                    photoUri.value = null
                }
                return Unit
            }
            25 -> {
                val reorderState = first as sh.calvin.reorderable.a_2
                val draggingRect = second as Rect
                val canMove = third as (ReorderItemInfo) -> Any?
                val item = p1 as ReorderItemInfo
                val itemRect = Rect(item.offset.toOffset(), item.size.toSize())
                // Returns true only when i accepts the two rectangles, the item's key is in r, and
                // canMove allows the item. The && short-circuits, so canMove is not called once an
                // earlier check fails.
                return (reorderState.i.invoke(draggingRect, itemRect) as Boolean) &&
                    reorderState.r.contains((item.data as MeasuredListItem).key) &&
                    (canMove.invoke(item) as Boolean)
            }
            26 -> {
                val openBookableService = first as OpenBookableServiceAction
                val viewRecommendationsAndSuggestions = second as (Any?, Any?, Any?) -> Any?
                val createRecommendation = third as (Any?) -> Any?
                val navigation = p1 as NavigationAction
                // A bookable-service event opens the service, a job review event passes the
                // request, id and images to the recommendations callback, and a select event
                // creates a recommendation. Any other event throws NoWhenBranchMatchedException.
                if (navigation is NavigateToBookableServiceDetails) {
                    openBookableService.invoke(navigation.params)
                } else if (navigation is NavigateToJobDetailsReview) {
                    viewRecommendationsAndSuggestions.invoke(navigation.jobRequest, navigation.solmeRexId, navigation.imageObjects)
                } else {
                    if (navigation !is NavigateToTelroTroSelect) throw NoWhenBranchMatchedException()
                    createRecommendation.invoke(navigation.params)
                }
                return Unit
            }
            27 -> {
                val onForwardedAction = first as (Any?) -> Any?
                val viewModel = second as MessageListViewModel
                val listener = third as MessageActionListener
                val action = p1 as MessageListAction
                // Forwarded actions go only to onForwardedAction. Other actions start
                // performMessageAction in the view model's scope and then reach the listener's
                // delegate at once, so the delegate can see the action before that work finishes.
                if (action is ForwardedMessageAction) {
                    onForwardedAction(action.payload)
                } else {
                    viewModel.viewModelScope.launch { viewModel.performMessageAction(action) }
                    listener.delegate.onMessageAction(action)
                }
                // This check is separate from the one above, so a selected-message action goes
                // through the else branch and then also updates its message through the
                // controller.
                if (action is SelectedMessageAction) {
                    viewModel.controller.updateMessage(action.message, false)
                }
                return Unit
            }
            28 -> {
                val viewModel = first as EditProfileViewModel
                val field = third as ProfileField
                val value = second as String
                val ui = p1 as ProfileFormUi
                // Validates the single field against the form's current values, errors and status
                // taken from p1.
                val result = viewModel.validator.validate(field, value, ui.values, ui.errors, ui.status)
                // The ui copied from p1 replaces the state's ui as a whole, with isSubmitting
                // cleared. MutableStateFlow.update may re-run this lambda if another write happens
                // at the same time.
                viewModel.uiState.update { state ->
                    state.copy(ui = ui.copy(values = result.values, errors = result.errors, status = result.status, isSubmitting = false))
                }
                return Unit
            }
            else -> {
                val listKey = second as String
                val lazyPagingItems = first as LazyPagingItems<*>
                val onItemClick = third as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // Any kind outside 0 through 28 lands here. The refresh and prepend load-state
                // items come before the page items and the append item comes after them, so they
                // appear in that order in the list.
                loadStateItem(scope, listKey, lazyPagingItems.loadState.refresh, lazyPagingItems, true)
                loadStateItem(scope, listKey, lazyPagingItems.loadState.prepend, lazyPagingItems, false)
                val itemCount = lazyPagingItems.itemCount
                val itemContent = PagedItemContent(lazyPagingItems, listKey, onItemClick, 9)
                // Adds one item per loaded or placeholder slot reported by itemCount, each
                // rendered through PagedItemContent with the list key and the click callback.
                scope.items(itemCount, itemContent = ComposableLambdaImpl(-1149121653, true, itemContent))
                loadStateItem(scope, listKey, lazyPagingItems.loadState.append, lazyPagingItems, false)
                return Unit
            }
        }
    }
}
