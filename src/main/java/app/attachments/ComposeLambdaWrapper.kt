/*
 * Implements one two-argument function whose integer fieldCount picks which of 30 bodies runs:
 * cases 0 to 28, and a fallback for every other value. Each body casts the three stored values f0,
 * f1 and f2 to the types it needs and hands them, with the call's own arguments, to a composable
 * or helper. In most branches p1 is the current Composer and p2 an Int of flags. Branches 5, 6 and
 * 8 read p1 as something else. A stored value of the wrong type for the chosen fieldCount fails
 * with ClassCastException at its cast, and every call returns Unit.
 */
package app.attachments

import android.content.Context
import androidx.compose.foundation.d2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.y1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.bc_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.oc
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.flow2.g2_2
import app.flow2.i2_2
import callbacks.CallbackLambda
import clicks.ClickAction
import com.ralravan.consumer.core.model.booking.MiroTraReasonItem
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.consumer.core.ui.component.image.RemoteImage
import com.ralravan.consumer.feature.inbox.view.component.ChannelMediaThumbnails
import com.ralravan.consumer.feature.search.search.model.SearchMode
import common.ErrorSnackbarEffect
import common.ScreenEvents
import components.ContentLambda
import components.Scrollbar
import contact.ContactSectionState
import designsystem.ProgressSection
import designsystem.Section
import details.DetailsState
import detailsscreen.DetailsScreen
import dispute.AdditionalInfoField
import dispute.DisputeReasonList
import dispute.ReasonCardList
import f0.b1_2
import f0.i1_2
import f0.m1_2
import f0.q_2
import gallery.AttachmentGalleryItem
import iconbutton.ClickableIcon
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lists.TitledItems
import listsection.ListSectionState
import progress.ProgressHeaderState
import reviews.ReviewCard
import scrollstate.ScrollbarState
import searchfilters.SearchFiltersContent
import searchmode.SearchModeSelector
import section.SectionTitle
import shared.SearchFilters
import shared.updateCompositeKeyHash
import styledtext.StyledText
import theme.appTypography
import androidx.compose.material3.*
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.compositeKeyHashCode

/**
 * Two-argument lambda shared by several call sites; [fieldCount] selects which body runs,
 * and [f0], [f1] and [f2] hold the captured values.
 */
class ComposeLambdaWrapper(
    @JvmField val f0: Any?,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val fieldCount: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores state as f0, onClick as f1 and content as f2, which is the order branch 10 reads them
     * in. The parameter order differs from the stored order, and fieldCount is always 10.
     */
    constructor(
        state: SectionTitle,
        content: Function2<*, *, *>,
        onClick: Function0<*>,
    ) : this(state, onClick, content, 10)

    // The fourth argument is not used.
    constructor(
        first: Any?,
        third: Any?,
        second: Function0<*>,
        ignored: Int,
        fieldCount: Int,
    ) : this(first, second, third, fieldCount)

    // The fourth argument is not used.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        ignored: Int,
        fieldCount: Int,
    ) : this(first, second, third, fieldCount)

    /**
     * Only the branches that run shouldExecute, plus branch 5, read p2. The plain delegating
     * branches ignore p2 and pass updateChangedFlags of a constant. For those, the value 1 sets
     * the bit that the flag-checking branches read as flags and 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any value outside 0 to 28 falls to the else branch and renders TitledItems, negative
        // values included.
        when (fieldCount) {
            0 ->
                AttachmentPreview(
                    attachment = f0 as Attachment,
                    onBackClick = f1 as (() -> Unit),
                    onForwardClick = f2 as (() -> Unit),
                    composer = (p1 as Composer),
                    changed = updateChangedFlags(1),
                )

            // The argument order for k is flags, composer, the f1 callback, then the f2 String.
            // This differs from the composable-style calls elsewhere in this method.
            1 ->
                (f0 as MediaPreviewActivity).k(
                    updateChangedFlags(1),
                    (p1 as Composer),
                    f1 as (() -> Unit),
                    f2 as String,
                )

            // f0 and f2 are both cast to o1.b_2 and passed on either side of the Modifier, so
            // swapping the stored order changes which slot each one fills.
            2 -> {
                val firstContent = f0 as o1.b_2
                val modifier = f1 as Modifier
                val secondContent = f2 as o1.b_2

                // The constant 391 is passed through updateChangedFlags as it stands, instead of
                // 1.
                androidx.compose.material3.u_2.b(
                    firstContent,
                    modifier,
                    secondContent,
                    (p1 as Composer),
                    updateChangedFlags(391),
                )
            }

            // f0 must be a composable-shaped Function2 taking a Composer and an Int. A lambda of
            // any other shape passes the unchecked cast and fails only when it is called.
            3 ->
                bc_2.b(
                    (f0 as Function2<Composer, Int, Unit>),
                    f1 as o1.b_2,
                    f2 as b1_2,
                    (p1 as Composer),
                    updateChangedFlags(1),
                )

            // f2 is passed before f1 here, so the stored order and the argument order do not
            // match.
            4 ->
                androidx.compose.material3.internal.c_2.a(
                    f0 as androidx.lifecycle.b0_2,
                    f2 as ((Any?) -> Unit),
                    f1 as (() -> Unit),
                    (p1 as Composer),
                    updateChangedFlags(1),
                )

            // p1 is not a Composer in this branch. It is the change handed to the velocity
            // tracker, and p2 supplies delta.a. f1 is a shared LongRef that keeps the last seen
            // position between calls.
            5 -> {
                val node = f0 as b0.g0_2
                val lastPosition = f1 as Ref.LongRef
                val velocityTracker = f2 as androidx.compose.ui.input.pointer.util.b_2
                val change = p1 as androidx.compose.ui.input.pointer.z_2
                val delta = p2 as x1.e_2

                // This block runs only while the flag j0_2.h is set. The node's current position
                // is compared with lastPosition. When x1.e_2.c reports them different, x1.e_2.g of
                // the pair is combined into node.x through x1.e_2.h. lastPosition is then
                // overwritten even when nothing moved.
                if (androidx.compose.foundation.j0_2.h) {
                    val position = androidx.compose.ui.layout.g0_2.e(node.requireLayoutCoordinates())
                    if (!x1.e_2.c(position, lastPosition.element)) {
                        val moved = x1.e_2.g(position, lastPosition.element)
                        node.x = x1.e_2.h(node.x, moved)
                    }
                    lastPosition.element = position
                }

                // This runs after the optional adjustment above, so the velocity tracker receives
                // the updated node.x rather than the value from before this call.
                j3.e0_2.r(velocityTracker, change, node.x)
                // When node.u is null the safe call skips this step, and nothing is sent for this
                // delta.
                node.u?.s(b0.n_2.b_2(delta.a, null))
            }

            // consumed is a FloatRef shared across calls, so each call works only on what remains
            // of target. For example, with target 100 and consumed 30, the distance 70 is
            // requested. If the scroll then reports 70, consumed becomes 100, and a repeat call
            // with the same target requests 0.
            6 -> {
                val consumed = f0 as Ref.FloatRef
                val scrollingLogic = f1 as i2_2
                val scrollScope = f2 as g2_2
                val target = p1 as Float

                // The remaining distance, target minus consumed, passes through scrollingLogic.d
                // and then h before it is handed to the scroll logic.
                val offset = scrollingLogic.h(scrollingLogic.d(target - consumed.element))
                val source = k2.i_2.b
                val logic = scrollScope.a
                // The result from logic.c goes back through g and then d, and that value is added
                // to the shared total on the next line.
                val scrolled = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, offset, source)))
                consumed.element += scrolled
            }

            // The constant 385 is passed to updateChangedFlags in this branch, as it is in branch
            // 9.
            7 ->
                j2.f_2.n(
                    f0 as androidx.navigation.NavBackStackEntry,
                    f1 as p1.b_2,
                    f2 as o1.b_2,
                    (p1 as Composer),
                    updateChangedFlags(385),
                )

            // p1 is the Float handed to the launched block together with f1 and f2. launch returns
            // without waiting, so this call finishes before the block runs.
            8 ->
                (f0 as rp0.c0_2).launch(block = b8.t_2(p1 as Float, f1 as y.x0_2, f2 as androidx.navigation.NavBackStackEntry, null))

            // f1 receives the index to scroll to. The flags constant matches branch 7.
            9 ->
                Scrollbar(
                    scrollbarState = f0 as ScrollbarState,
                    onScrollToIndex = f1 as Function1<Int, Unit>,
                    modifier = f2 as Modifier,
                    composer = (p1 as Composer),
                    changed = updateChangedFlags(385),
                )

            // This branch reads the same layout the secondary constructor stores.
            // needsRecomposition is false only when the low two bits of p2 are exactly 2. For
            // example, p2 of 2 or 6 gives false, while 0, 1 or 3 gives true. The low bit is passed
            // on separately to shouldExecute.
            10 -> {
                val state = f0 as SectionTitle
                val onClick = f1 as Function0<Unit>
                val content = f2 as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                if (composer.shouldExecute(needsRecomposition, flags and 1)) {
                    // This modifier is passed as the second argument to Section. Branches 20 and
                    // 21 pass null in that position.
                    val fillModifier = androidx.compose.foundation.layout.o_2.d(Modifier, 1.0f)

                    // The section body is ContentLambda variant 0, which holds content and
                    // onClick. It is wrapped by o1.c_2.d with a fixed integer, and the trailing
                    // 3120 and 4 are passed through unchanged.
                    Section(
                        state,
                        fillModifier,
                        null,
                        o1.c_2.d(
                            -449_712_805,
                            ContentLambda(0, content, onClick),
                            composer,
                        ),
                        composer,
                        3120,
                        4,
                    )
                } else {
                    // When shouldExecute returns false, nothing in the group is emitted again, and
                    // the composer moves past it.
                    composer.skipToGroupEnd()
                }
            }

            // f2 is the current user and f1 the click callback. This is the reverse of how the
            // parameters are listed.
            11 ->
                AttachmentGalleryItem(
                    attachment = f0 as Attachment,
                    currentUser = f2 as User,
                    onClick = f1 as (() -> Unit),
                    composer = (p1 as Composer),
                    changed = updateChangedFlags(1),
                )

            // f0 holds the card list. f1 and f2 receive the remove-one and clear-all callbacks,
            // both typed to accept any argument.
            12 ->
                ReasonCardList(
                    uiCards = f0 as List<*>,
                    onRemoveFilterClick = f1 as (Any?) -> Unit,
                    onClearFiltersClick = f2 as (Any?) -> Unit,
                    composer = (p1 as Composer),
                    changed = updateChangedFlags(1),
                )

            // f1 supplies the field name shown with the details held in f0.
            13 ->
                AdditionalInfoField(
                    details = f0 as MiroTraReasonItem.AdditionalInfoDetails,
                    fieldName = f1 as String,
                    onTextChanged = f2 as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // f1 must be the currently selected item. Passing null fails the non-null cast.
            14 ->
                DisputeReasonList(
                    reasonItems = f0 as List<*>,
                    selectedReasonItem = f1 as MiroTraReasonItem,
                    onReasonItemClicked = f2 as (MiroTraReasonItem) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // The flags constant here is 3_079, not the 1 used by most delegating branches.
            15 ->
                RemoteImage(
                    modifier = f0 as Modifier,
                    imageUrl = f1 as String,
                    placeholderContent = f2 as o1.b_2,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(3_079),
                )

            // f2 is called with whichever thumbnail was clicked, typed as Any?.
            16 ->
                ChannelMediaThumbnails(
                    currentUser = f0 as User,
                    channel = f1 as Channel,
                    onMediaThumbClick = f2 as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // f2 must be the snackbar controller of type oc. f0 and f1 are the navigate-up and
            // clear-error callbacks.
            17 ->
                ErrorSnackbarEffect(
                    onNavigateUp = f0 as (Any?) -> Unit,
                    onClearError = f1 as Function0<Unit>,
                    snackbarController = f2 as oc,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // This branch uses the same p2 check as branch 10 and draws the text with the padding
            // from f2 applied on top of a base modifier.
            18 -> {
                val text = f0 as String
                val style = f1 as TextStyle
                val contentPadding = f2 as b1_2
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                if (composer.shouldExecute(needsRecomposition, flags and 1)) {
                    // The base modifier is built from y1_2.a read from the current composer, so it
                    // must be created inside the executing group.
                    val baseModifier = y1_2.b(Modifier, y1_2.a(composer), false)
                    // Apart from text, style and modifier, every argument is a zero, false or the
                    // fixed 131_064, so StyledText receives constants for the rest.
                    StyledText(
                        text,
                        style,
                        androidx.compose.foundation.layout.c_2.n(baseModifier, contentPadding),
                        0L,
                        0L,
                        0L,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        composer,
                        0,
                        131_064,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // f1 is the mode currently selected, and f2 is called with the new one.
            19 ->
                SearchModeSelector(
                    modifier = f0 as Modifier,
                    searchMode = f1 as SearchMode,
                    onSearchModeChanged = f2 as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // Unlike branch 10, this passes only state.title and a null modifier. The body is
            // ContentLambda variant 2, which holds the Context and the menu callback.
            20 -> {
                val state = f0 as ContactSectionState
                val context = f1 as Context
                val onMenuItemClick = f2 as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                if (composer.shouldExecute(needsRecomposition, flags and 1)) {
                    Section(
                        state.title,
                        null,
                        null,
                        o1.c_2.d(
                            -1_638_149_530,
                            ContentLambda(2, context, onMenuItemClick),
                            composer,
                        ),
                        composer,
                        3072,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This has the same shape as branch 20, but the body is ContentLambda variant 3, which
            // holds the scroll state and the item callback.
            21 -> {
                val state = f0 as ListSectionState
                val scrollState = f1 as d2_2
                val onItemClick = f2 as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                if (composer.shouldExecute(needsRecomposition, flags and 1)) {
                    Section(
                        state.title,
                        null,
                        null,
                        o1.c_2.d(
                            753_679_998,
                            ContentLambda(3, scrollState, onItemClick),
                            composer,
                        ),
                        composer,
                        3072,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // f1 is the same scroll-state type used in branch 21.
            22 ->
                SearchFiltersContent(
                    filters = f0 as SearchFilters,
                    scrollState = f1 as d2_2,
                    onFilterChanged = f2 as Function1<Any?, Unit>,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // The icon is drawn with a modifier built from the interaction source and the click
            // action, so the interaction source in f0 is the one used for the click.
            23 -> {
                val interactionSource = f0 as d0.j_2
                val clickAction = f1 as ClickAction
                val icon = f2 as ImageVector
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                if (composer.shouldExecute(needsRecomposition, flags and 1)) {
                    // b0_2.b receives the interaction source and click action, with null and false
                    // fillers and the trailing 28.
                    val modifier = androidx.compose.foundation.b0_2.b(
                        Modifier,
                        interactionSource,
                        null,
                        false,
                        null,
                        clickAction,
                        28,
                    )

                    // The fourth argument is read from p7_2.a(composer).s each time this runs, so
                    // a change there appears on the next execution.
                    g7_2.b(
                        icon,
                        null,
                        modifier,
                        p7_2.a(composer).s,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Unlike branch 23, the modifier, icon and action go to ClickableIcon as they are.
            24 ->
                ClickableIcon(
                    modifier = f0 as Modifier,
                    icon = f1 as ImageVector,
                    onClick = f2 as ClickAction,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            // Besides the usual p2 check, this branch caches a CallbackLambda that holds f2, so
            // the same callback object is reused across recompositions.
            25 -> {
                val progressState = f0 as ProgressHeaderState
                val title = f1 as String
                val onClick = f2 as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                if (composer.shouldExecute(needsRecomposition, flags and 1)) {
                    // The fraction is read from progressState each time the branch runs, so it is
                    // not cached like the callback.
                    val progress = progressState.progress.fraction()
                    // changed and rememberedValue each read the composer's stored state in call
                    // order, so both must run on every execution, and in this order.
                    val callbackChanged = composer.changed(onClick)
                    var onProgressClick = composer.rememberedValue()
                    // Recreate the click callback only when the captured callback changed.
                    if (callbackChanged || onProgressClick === Composer.Empty) {
                        // Variant 19 of CallbackLambda holds onClick. It is stored back so the
                        // next pass finds it instead of Composer.Empty.
                        onProgressClick = CallbackLambda(19, onClick)
                        composer.updateRememberedValue(onProgressClick)
                    }
                    // The cached callback is passed as the fourth argument, with 0 and 50 as the
                    // trailing constants.
                    ProgressSection(
                        title,
                        null,
                        progress,
                        onProgressClick as Function0<Unit>,
                        null,
                        null,
                        composer,
                        0,
                        50,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This branch builds its layout nodes directly through the composer: an outer node
            // with a horizontal policy and an inner node with a vertical policy. Every start call
            // must be matched by an end call in the same order.
            26 -> {
                val icon = f0 as ImageVector
                val heading = f1 as String
                val subheading = f2 as String?
                val composer = p1 as Composer
                val flags = p2 as Int

                val needsRecomposition = (flags and 3) != 2
                val executionFlags = flags and 1

                if (composer.shouldExecute(needsRecomposition, executionFlags)) {
                    // A row holding the icon and a weighted column with the heading and optional subheading.
                    val rowModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    // The padding values 16f and 12 go to c_2.p on top of the full-width modifier
                    // from the previous line.
                    val contentModifier = androidx.compose.foundation.layout.c_2.p(rowModifier, 16f, 12)
                    val startSpace = Arrangement.spacedBy(8.dp)
                    val vAlignment = Alignment.Top

                    // The outer measure policy spaces children 8.dp apart and aligns them to the
                    // top.
                    val rowPolicy = i1_2.a(startSpace, vAlignment, composer, 6)
                    // The hash of the current composite key is stored on the node further down,
                    // but only when it changed.
                    val key = composer.compositeKeyHashCode.hashCode()

                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val postProcessedModifier = j3.s_2.d0(composer, contentModifier)
                    val factory = ComposeUiNode.Constructor

                    // This check runs before any node is started; when it fails, invalidApplier is
                    // called instead of emitting.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused, so the setters below update it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the composition locals and the modifier are applied
                    // through h2_2.x each time. The key hash is written only on insert or when the
                    // stored value differs from key.
                    h2_2.x(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                    h2_2.x(composer, ComposeUiNode.SetResolvedCompositionLocals, compositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != key) {
                        updateCompositeKeyHash(key, composer, key, ComposeUiNode.SetCompositeKeyHash)
                    }
                    h2_2.x(composer, ComposeUiNode.SetModifier, postProcessedModifier)

                    // rowScope is used below to give the text column its weight within the outer
                    // node.
                    val rowScope = m1_2.a
                    // The icon goes first, with a size of 16f applied through o_2.o on top of
                    // c_2.q, and 432 and 8 as the trailing constants.
                    g7_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.o_2.o(
                            androidx.compose.foundation.layout.c_2.q(Modifier, 0f, 2, 1),
                            16f,
                        ),
                        0L,
                        composer,
                        432,
                        8,
                    )

                    // The weight of 1.0f, with true, lets the column take the width the icon
                    // leaves over.
                    val weightedModifier = rowScope.a(Modifier, 1.0f, true)
                    // Inside the column, children are spaced 4.dp apart and aligned to the start.
                    val columnPolicy = q_2.a(Arrangement.spacedBy(4.dp), Alignment.Start, composer, 6)

                    val key2 = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap2 = composer.currentCompositionLocalMap
                    val postProcessedModifier2 = j3.s_2.d0(composer, weightedModifier)

                    // The second node opens inside the outer one, so the column becomes the outer
                    // node's second child.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    h2_2.x(composer, ComposeUiNode.SetResolvedCompositionLocals, compositionLocalMap2)
                    if (composer.inserting || composer.rememberedValue() != key2) {
                        updateCompositeKeyHash(key2, composer, key2, ComposeUiNode.SetCompositeKeyHash)
                    }
                    h2_2.x(composer, ComposeUiNode.SetModifier, postProcessedModifier2)

                    val spTheme = MaterialTheme
                    // The heading always appears, styled with headingText from appTypography.
                    xe_2.d(
                        heading,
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
                        appTypography(spTheme, composer).headingText,
                        composer,
                        0,
                        0,
                        131_070,
                    )

                    // Different group keys for the null and non-null cases keep the composer from
                    // matching a pass that has a subheading with one that has none. Either way,
                    // one group is opened and then closed right after.
                    if (subheading == null) {
                        composer.startReplaceGroup(1_798_521_741)
                    } else {
                        composer.startReplaceGroup(1_798_521_742)
                        xe_2.d(
                            subheading,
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
                            appTypography(spTheme, composer).supportingText,
                            composer,
                            0,
                            0,
                            131_070,
                        )
                    }
                    composer.endReplaceGroup()
                    // The first endNode closes the inner column and the second closes the outer
                    // node, in reverse order of the two startNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // f2 holds the screen events and f1 the back callback, so their stored order is
            // swapped relative to the parameters.
            27 ->
                DetailsScreen(
                    state = f0 as DetailsState,
                    events = f2 as ScreenEvents,
                    onBackClick = f1 as Function0<Unit>,
                    composer = (p1 as Composer),
                    changed = updateChangedFlags(1),
                )

            // f2 is the review and f1 the edit callback, the same swap as in branch 27.
            28 ->
                ReviewCard(
                    testId = f0 as String,
                    review = f2 as Review,
                    onEditClick = f1 as Function0<Unit>,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )

            else ->
                TitledItems(
                    title = f0 as String,
                    items = f1 as pr0.a_2,
                    style = f2 as TextStyle,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1),
                )
        }
        // Every branch, including the coroutine launch, ends here, so callers always receive Unit.
        return Unit
    }
}
