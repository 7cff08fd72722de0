/*
 * Builds several separate pieces of Compose UI behind one Function3 object: a bottom sheet body,
 * dropdown menu items, the not-recommended reason and publish-feedback sections of a trade review,
 * a reason field with its menu, profile app bar actions, a booking card, an expanding image
 * gallery and an adaptive grid. A constructor stores up to five captured values and a case number.
 * invoke switches on that number and casts the captured values back to the types that case
 * expects. It treats p2 as the Composer and p3 as the change-flag int. Callbacks are cached with
 * rememberedValue and rebuilt only when their keyed inputs change, and every case except case 2
 * falls back to skipToGroupEnd when the skip check fails.
 */
package app.mirotra

import analytics.AnalyticsManager
import androidx.compose.animation.i_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.j8_2
import androidx.compose.material3.l5_2
import androidx.compose.material3.m_2
import androidx.compose.material3.oc
import androidx.compose.material3.p7_2
import androidx.compose.material3.pa_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import bookingcard.BookingCardSingletons
import bookingcard.CardActionClickLambda
import callbacks.EmptyCallbackLambda
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.BookingSummary
import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import com.ralravan.consumer.feature.reviewtrade.view.component.ComponentTextLambda
import com.ralravan.consumer.feature.reviewtrade.view.component.MenuDismissLambda
import com.ralravan.consumer.feature.reviewtrade.view.component.NotRecommendedUpdateLambda
import com.ralravan.consumer.feature.reviewtrade.view.component.PublishFeedbackKt
import com.ralravan.consumer.feature.reviewtrade.view.component.ReasonMenuItemsLambda
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeBodySingletons
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeRecommendationKt
import com.ralravan.consumer.feature.reviewtrade.view.component.SectionTitleKt
import com.ralravan.consumer.feature.reviewtrade.view.component.SubmitClickLambda
import composeutil.ComposeNodeUtils
import app.ui.components2.AdaptiveMinSize
import app.ui.components2.Buttons
import dimens.Spacing
import dropdown.OptionClickLambda
import f0.h2_2
import f0.i1_2
import f0.m1_2
import galleryactions.GalleryImageClickLambda
import gallerymodel.GalleryImage
import app.ui.component.ImageGalleryKt
import icons.TradeIcons
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import locals.CompositionLocals
import app.compat3.y2_2
import review.validation.ReasonOptions
import reviewstate.DropdownOption
import app.feed.sort.NotRecommended
import reviewstate.PublishFeedbackAccepted
import reviewstate.ReasonFieldExpanded
import reviewstate.ReasonFieldState
import reviewstate.RecommendationState
import reviewsubmit.ReviewSubmitHandler
import app.review.ui2.c0_2
import share.ShareClickLambda
import sheet.SheetBodyLambda
import statelambdas.StateCallbackLambda
import statelambdas.StatePairLambda
import theme.AppTheme
import app.nav.event.Loaded
import app.nav.event.SolmeRexState
import uiutil.GeometryUtils
import uiutil.ModifierUtils
import uiutil.SheetLayout
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Composable lambda shared by several screens; [caseIndex] selects which body runs
 * and the captured values are interpreted accordingly.
 */
class ReviewTradeComposeLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Bottom sheet constructor, which always selects case 0. It reorders its arguments: onClose is
     * stored in captured2, content in captured3 and onItemClick in captured4. That is the layout
     * case 0 reads back, so changing either side alone would make the casts in case 0 fail with a
     * ClassCastException.
     */
    constructor(
        sheetState: oc,
        onDismiss: bn0.a_2<*>,
        content: SheetUiState,
        onItemClick: bn0.l_2<*, *>,
        onClose: bn0.a_2<*>
    ) : this(0, sheetState, onDismiss, onClose, content, onItemClick)

    /**
     * Stores first through fourth in captured0 to captured3 and the callback in captured4,
     * whatever caseIndex is passed. Cases 1, 2 and 3 all read their callback from captured4. The
     * caller must order the other four values exactly as the selected case casts them.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: bn0.l_2<*, *>,
        third: Any?,
        fourth: Any?,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth, callback)

    /**
     * Stores the five values in captured0 to captured4 in argument order, with no type checks. A
     * wrong order shows up only as a ClassCastException when invoke runs the chosen case.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth, fifth)

    /**
     * Profile actions constructor, which always selects case 4. favouriteState goes to captured3
     * and onFavouriteChange to captured4, swapped relative to the parameter order, which matches
     * the casts in case 4.
     */
    constructor(
        profileState: SolmeRexState,
        scope: c0_2,
        analytics: AnalyticsManager,
        onFavouriteChange: bn0.l_2<*, *>,
        favouriteState: MutableState<*>
    ) : this(4, profileState, scope, analytics, favouriteState, onFavouriteChange)

    /**
     * p1 is read only by the cases that run inside a layout scope: case 3, case 6 and the grid
     * case. p2 must be the Composer and p3 the boxed change-flag int, otherwise the casts throw.
     * Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            // Bottom sheet body; the remembered callback hides the sheet before dismissing.
            0 -> {
                val sheetState = captured0 as oc
                val onDismiss = captured1 as bn0.a_2<*>
                val content = captured3 as SheetUiState
                val onItemClick = captured4 as bn0.l_2<*, *>
                val onClose = captured2 as bn0.a_2<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only the bits in 0x11 are tested. A masked value of exactly 16 (for example
                // changed = 16) gives false and lets the composer skip. changed = 17 or changed =
                // 0 gives true, so the body runs.
                val shouldRun = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRun)) {
                    // The value from v0_2.h is stored only when the slot is still Composer.Empty,
                    // on the first composition. It is reused on every later recomposition, since
                    // no key can invalidate it.
                    var rememberedScope = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedScope === empty) {
                        rememberedScope = v0_2.h(qm0.k_2.a, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as c0_2
                    // The hide callback is rebuilt when the scope instance, the sheet state or
                    // onDismiss changes. This keeps it from holding an old sheet state or dismiss
                    // handler after the caller passes new ones.
                    val changedHide = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var hideSheet = composer.rememberedValue()
                    if (changedHide || hideSheet === empty) {
                        hideSheet = j8_2(scope, sheetState, onDismiss, 1)
                        composer.updateRememberedValue(hideSheet)
                    }
                    val onHide = hideSheet as bn0.l_2<*, *>
                    val fillWidth = o_2.e(Modifier, 1.0f)
                    // content goes in as the sheet's data. The body lambda, registered under the
                    // fixed key 1585553122, receives onItemClick, the remembered hide callback and
                    // onClose.
                    SheetLayout.SheetContent(
                        content,
                        i_2.a(h2_2.i(c_2.o(fillWidth, 16f))),
                        null,
                        o1.c_2.d(1585553122, SheetBodyLambda(onItemClick, onHide, onClose, 2), composer),
                        composer,
                        3072,
                        4
                    )
                } else {
                    // When the skip check fails, the composer jumps to the end of this group and
                    // the previously emitted sheet stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Items of an exposed dropdown menu.
            1 -> {
                val options = captured0 as ArrayList<*>
                val focusManager = captured1 as w1.l_2
                val onOptionSelected = captured4 as bn0.l_2<*, *>
                val expandedState = captured2 as MutableState<*>
                val selectedState = captured3 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRun)) {
                    // One menu item is emitted per option in list order. For an empty list the
                    // loop body never runs and m_2.a is not called.
                    for (item in options) {
                        val option = item as DropdownOption
                        val label = o1.c_2.d(-1510306780, ComponentTextLambda(option, 1), composer)
                        // Each item's click handler is rebuilt when its own option, the focus
                        // manager instance or onOptionSelected changes. expandedState and
                        // selectedState are passed into the handler but are not among its keys.
                        val changedClick =
                            composer.changedInstance(option) or composer.changedInstance(focusManager) or composer.changed(onOptionSelected)
                        var onClick = composer.rememberedValue()
                        if (changedClick || onClick === Composer.Empty) {
                            onClick = OptionClickLambda(
                                option,
                                focusManager,
                                onOptionSelected,
                                expandedState,
                                selectedState,
                                4
                            )
                            composer.updateRememberedValue(onClick)
                        }
                        m_2.a(label, onClick as bn0.a_2<*>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Reason and publish-feedback sections shown when the trade is not recommended.
            2 -> {
                val recommendation = captured0 as RecommendationState
                val reasonFieldState = captured1 as ReasonFieldState
                val onRecommendationChange = captured4 as bn0.l_2<*, *>
                val reasonOptions = captured2 as ReasonOptions
                val submitHandler = captured3 as ReviewSubmitHandler
                val composer = p2 as Composer
                // Only a NotRecommended recommendation shows these sections. The two branches open
                // replace groups with different keys, so the composer treats present and absent
                // content as separate groups when the recommendation changes type.
                if (recommendation is NotRecommended) {
                    composer.startReplaceGroup(257635287)
                    val modifier = Modifier
                    val fillWidth = o_2.e(modifier, 1.0f)
                    val spacing = f0.f_2.g(8f)
                    // The column measure policy is built from an 8f spacing value and
                    // Alignment.Start.
                    val columnPolicy = f0.q_2.a(spacing, Alignment.Start, composer, 6)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, fillWidth)
                    val nodeFactory = j_2.b_6
                    // Node creation below requires composer.applier to be non-null. Otherwise h2_2.m()
                    // is called and a NullPointerException is thrown before anything is emitted.
                    if (composer.applier == null) {
                        androidx.compose.runtime.h2_2.m()
                        throw NullPointerException()
                    }
                    // One node is entered here: on first composition it is created from
                    // nodeFactory, and later the existing one is reused. The h2_2.x calls that
                    // follow hand it the column policy, the local map and the materialized
                    // modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, j_2.f, columnPolicy)
                    androidx.compose.runtime.h2_2.x(composer, j_2.e_4, localMap)
                    val setHash = j_2.g
                    // The composite key hash is written on insert, or when the value in the
                    // current slot differs from keyHash. This avoids rewriting it on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, j_2.d_4, materialized)
                    h2_2.b(composer, modifier)
                    SectionTitleKt.SectionTitle(
                        R.string.review_trade_not_recommended_reason_title,
                        c_2.q(modifier, Spacing.screenHorizontal(composer), 0.0f, 2),
                        false,
                        composer,
                        0,
                        4
                    )
                    val reasonModifier = c_2.q(modifier, Spacing.screenHorizontal(composer), 0.0f, 2)
                    // isExpanded is true only for ReasonFieldExpanded. Any other ReasonFieldState
                    // passes false to ReasonChips.
                    val isExpanded = reasonFieldState is ReasonFieldExpanded
                    val notRecommended = recommendation as NotRecommended
                    val reason = notRecommended.reason
                    // Keyed on onRecommendationChange and on the recommendation instance. A new
                    // NotRecommended value therefore rebuilds the handler so it captures the
                    // current one. The 0 here and the 1 used for the publish toggle give two
                    // distinct handlers built from the same class.
                    val changedReason = composer.changed(onRecommendationChange) or composer.changedInstance(recommendation)
                    var onReasonSelected = composer.rememberedValue()
                    if (changedReason || onReasonSelected === Composer.Empty) {
                        onReasonSelected = NotRecommendedUpdateLambda(onRecommendationChange, recommendation, 0)
                        composer.updateRememberedValue(onReasonSelected)
                    }
                    ReviewTradeRecommendationKt.ReasonChips(
                        isExpanded,
                        reason,
                        onReasonSelected as bn0.l_2<*, *>,
                        reasonOptions,
                        reasonModifier,
                        composer,
                        0
                    )
                    val buttonModifier =
                        c_2.q(c_2.q(modifier, 4f, 0.0f, 2), Spacing.contentHorizontal(composer), 0.0f, 2)
                    val interactionDisabled = CompositionLocals.LocalInteractionDisabled
                    // When LocalInteractionDisabled is true, the submit button gets 0.0f through
                    // ModifierUtils.withAlpha and enabled false. Otherwise it gets 1.0f and
                    // enabled true. Both values come from the same composition local read twice.
                    val fadedModifier = ModifierUtils.withAlpha(
                        buttonModifier,
                        if (composer.j(interactionDisabled) as Boolean) 0.0f else 1.0f
                    )
                    val enabled = !(composer.j(interactionDisabled) as Boolean)
                    // The submit click handler depends only on the submitHandler instance, so a
                    // new handler object rebuilds it and nothing else does.
                    val changedSubmit = composer.changedInstance(submitHandler)
                    var onSubmit = composer.rememberedValue()
                    if (changedSubmit || onSubmit === Composer.Empty) {
                        onSubmit = SubmitClickLambda(submitHandler, 0)
                        composer.updateRememberedValue(onSubmit)
                    }
                    Buttons.PrimaryButton(
                        onSubmit as bn0.a_2<*>,
                        fadedModifier,
                        enabled,
                        null,
                        null,
                        null,
                        ReviewTradeBodySingletons.submitButtonContent,
                        composer,
                        805306368,
                        504
                    )
                    h2_2.b(composer, modifier)
                    SectionTitleKt.SectionTitle(
                        R.string.review_trade_not_recommended_publish_feedback_title,
                        c_2.q(modifier, Spacing.screenHorizontal(composer), 0.0f, 2),
                        false,
                        composer,
                        0,
                        4
                    )
                    val feedbackModifier = c_2.q(modifier, Spacing.screenHorizontal(composer), 0.0f, 2)
                    val publishFeedback = notRecommended.publishFeedback
                    // This produces three states. null means no publish choice has been made, true
                    // is PublishFeedbackAccepted, and false is any other non-null publishFeedback.
                    val publishSelected: Boolean? =
                        if (publishFeedback != null) publishFeedback is PublishFeedbackAccepted else null
                    val showError = reasonOptions.showPublishError()
                    // Same keys as the reason handler above. A new recommendation instance
                    // rebuilds the toggle handler so it starts from the current reason and
                    // feedback.
                    val changedPublish = composer.changed(onRecommendationChange) or composer.changedInstance(recommendation)
                    var onPublishChange = composer.rememberedValue()
                    if (changedPublish || onPublishChange === Composer.Empty) {
                        onPublishChange = NotRecommendedUpdateLambda(onRecommendationChange, recommendation, 1)
                        composer.updateRememberedValue(onPublishChange)
                    }
                    PublishFeedbackKt.PublishFeedbackToggle(
                        publishSelected,
                        onPublishChange as bn0.l_2<*, *>,
                        showError,
                        feedbackModifier,
                        composer,
                        0,
                        0
                    )
                    composer.r(true)
                } else {
                    composer.startReplaceGroup(250985632)
                }
                composer.r(false)
                return Unit
            }
            // Read-only reason field with its dropdown menu.
            3 -> {
                val reason = captured0 as ReviewTradeNotRecommendedReason?
                val reasonOptions = captured1 as ReasonOptions
                val options = captured2 as List<*>
                val expandedState = captured3 as MutableState<*>
                val onReasonSelected = captured4 as bn0.l_2<*, *>
                val boxScope = p1 as l5_2
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller has not already reported the box scope's change state (bits 1 and
                // 2 both clear), it is worked out here. Bit 8 selects changedInstance over
                // changed, and the result ORs in 4 for changed or 2 for unchanged. For example,
                // changed = 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) composer.changed(boxScope) else composer.changedInstance(boxScope)
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                // 0x13 covers bit 16, bit 2 and bit 1. Only a masked value of 18 (16 plus the
                // unchanged-scope bit) lets the composer skip. changed = 18 skips, while 19 or 20
                // runs the body.
                val shouldRun = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldRun)) {
                    val fieldModifier = yb0.b0_2.R(o_2.e(Modifier, 1.0f), null, null, 0L, 7)
                    // The field is enabled unless LocalInteractionDisabled holds true.
                    val enabled = !(composer.j(CompositionLocals.LocalInteractionDisabled) as Boolean)
                    composer.startReplaceGroup(995595179)
                    val remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    val interactionSource = (if (remembered === empty) a6.x_2.b(composer) else remembered) as d0.j_2
                    // InteractionCollectLambda is rebuilt when the interaction source changes. It
                    // receives both the source and expandedState and is handed to v0_2.d with the
                    // source as its key.
                    val changedSource = composer.changed(interactionSource)
                    var collectEffect = composer.rememberedValue()
                    if (changedSource || collectEffect === empty) {
                        collectEffect = InteractionCollectLambda(interactionSource, expandedState, null, 3)
                        composer.updateRememberedValue(collectEffect)
                    }
                    v0_2.d(composer, collectEffect as bn0.p_2<*, *, *>, interactionSource)
                    composer.r(false)
                    val label: String?
                    if (reason == null) {
                        composer.startReplaceGroup(799142680)
                        composer.r(false)
                        label = null
                    } else {
                        composer.startReplaceGroup(995610121)
                        label = ReviewTradeRecommendationKt.reasonLabel(reason, composer)
                        composer.r(false)
                    }
                    val text = label ?: ""
                    // isError is the negation of hasValidReason. The field is flagged as an error
                    // whenever ReasonOptions reports no valid reason.
                    val isError = !reasonOptions.hasValidReason()
                    val textStyle = AppTheme.typography(MaterialTheme, composer).bodyInput
                    val shape = m0.i_2.a(8f)
                    var onValueChange = composer.rememberedValue()
                    // Remembered without keys, so the same EmptyCallbackLambda(11) instance is
                    // passed as onValueChange on every recomposition.
                    if (onValueChange === empty) {
                        onValueChange = EmptyCallbackLambda(11)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // Besides the text and style, the call gets several inputs. The trailing-icon
                    // lambda receives expandedState and the box scope, and the lambda under key
                    // 1390788108 receives reasonOptions. The remembered interactionSource and the
                    // shape built from 8f are passed near the end.
                    pa_2.b(
                        text,
                        onValueChange as bn0.l_2<*, *>,
                        fieldModifier,
                        enabled,
                        true,
                        textStyle,
                        ReviewTradeBodySingletons.reasonFieldLabel,
                        ReviewTradeBodySingletons.reasonFieldPlaceholder,
                        o1.c_2.d(-597205924, DropdownTrailingIconLambda(expandedState, boxScope, 6), composer),
                        o1.c_2.d(1390788108, ComponentTextLambda(reasonOptions, 3), composer),
                        isError,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        interactionSource,
                        shape,
                        null,
                        composer,
                        918577200,
                        12583296,
                        0,
                        5098560
                    )
                    // The menu is emitted only when there is at least one option. With an empty
                    // list only the field is shown, under a different group key.
                    if (!options.isEmpty()) {
                        composer.startReplaceGroup(800649808)
                        // expanded is read from expandedState on each composition, so a change to
                        // that state recomposes this lambda with the new value.
                        val expanded = expandedState.value as Boolean
                        var onDismissMenu = composer.rememberedValue()
                        // The dismiss handler is remembered once, with no keys. It keeps the
                        // expandedState it was built with for the lifetime of this call site.
                        if (onDismissMenu === empty) {
                            onDismissMenu = MenuDismissLambda(5, expandedState)
                            composer.updateRememberedValue(onDismissMenu)
                        }
                        // The last flag argument moves the box scope's change bits from bits 1 and
                        // 2 of changed into the 0x70 range. For example, changed = 4 gives (4 shl
                        // 3) and 0x70 = 32, so the value passed is 6 or 32 = 38.
                        boxScope.a(
                            expanded,
                            onDismissMenu as bn0.a_2<*>,
                            null,
                            null,
                            false,
                            null,
                            p7_2.a(composer).p,
                            0.0f,
                            0.0f,
                            o1.c_2.d(
                                -1689043714,
                                ReasonMenuItemsLambda(options, onReasonSelected, expandedState, 1),
                                composer
                            ),
                            composer,
                            48,
                            6 or ((changed shl 3) and 0x70)
                        )
                    } else {
                        composer.startReplaceGroup(787901213)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // App bar actions for a loaded trade profile: share and, when known, favourite.
            4 -> {
                val profileState = captured0 as SolmeRexState
                val scope = captured1 as c0_2
                val analytics = captured2 as AnalyticsManager
                val onFavouriteChange = captured4 as bn0.l_2<*, *>
                val favouriteState = captured3 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRun)) {
                    // Only a Loaded UI state shows actions. Any other state opens an empty replace
                    // group and emits nothing.
                    val ui = profileState.ui
                    val loaded = if (ui is Loaded) ui else null
                    if (loaded == null) {
                        composer.startReplaceGroup(802504390)
                    } else {
                        composer.startReplaceGroup(802504391)
                        val shareUrl = loaded.shareUrl
                        // The share handler is rebuilt when the scope, analytics or Loaded
                        // instance changes, so it always captures the current Loaded value.
                        val changedShare = composer.changedInstance(scope) or composer.changedInstance(analytics) or composer.changedInstance(loaded)
                        var onShare = composer.rememberedValue()
                        if (changedShare || onShare === Composer.Empty) {
                            onShare = ShareClickLambda(scope, analytics, loaded, 13)
                            composer.updateRememberedValue(onShare)
                        }
                        Buttons.ShareAction(null, shareUrl, onShare as bn0.a_2<*>, composer, 0, 1)
                        val isSaved = loaded.isSaved
                        // A null isSaved leaves out the favourite button entirely. The two group
                        // keys differ by one to keep the branches apart.
                        if (isSaved == null) {
                            composer.startReplaceGroup(-2071167932)
                        } else {
                            composer.startReplaceGroup(-2071167931)
                            // Only onFavouriteChange is a key. favouriteState is captured when the
                            // handler is first built.
                            val changedFavourite = composer.changed(onFavouriteChange)
                            var onToggle = composer.rememberedValue()
                            if (changedFavourite || onToggle === Composer.Empty) {
                                onToggle = StateCallbackLambda(onFavouriteChange, favouriteState, 5)
                                composer.updateRememberedValue(onToggle)
                            }
                            Buttons.FavouriteAction(null, isSaved, onToggle as bn0.l_2<*, *>, composer, 0, 1)
                        }
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Booking card: trade name, creation date, category icon and an optional action button.
            5 -> {
                val items = captured0 as ArrayList<*>
                val scope = captured1 as c0_2
                val analytics = captured2 as AnalyticsManager
                val booking = captured3 as BookingSummary
                val actionState = captured4 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                // execute and applier are read before the branch. applier is checked for null only
                // inside the run branch, once, before the first of three nodes is started.
                val execute = composer.T(changed and 1, shouldRun)
                val applier = composer.applier
                if (execute) {
                    val modifier = Modifier
                    val fillWidth = o_2.e(modifier, 1.0f)
                    val padding = 16f
                    // Full width, then c_2.r receives 16, 16, 4 and 16 in its argument order.
                    val paddedModifier = c_2.r(fillWidth, padding, padding, 4f, padding)
                    val rowArrangement = Arrangement.SpaceBetween
                    val rowPolicy = i1_2.a(rowArrangement, Alignment.Top, composer, 6)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, paddedModifier)
                    // The same node factory, policy setter, local-map setter and modifier setter
                    // are reused for the outer row, the weighted column and the inner date row.
                    val nodeFactory = j_2.b_6
                    if (applier == null) {
                        androidx.compose.runtime.h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = j_2.f
                    androidx.compose.runtime.h2_2.x(composer, setPolicy, rowPolicy)
                    val setLocalMap = j_2.e_4
                    androidx.compose.runtime.h2_2.x(composer, setLocalMap, localMap)
                    val setHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    val setModifier = j_2.d_4
                    androidx.compose.runtime.h2_2.x(composer, setModifier, materialized)
                    val weighted = m1_2.a.a(modifier, 1.0f, true)
                    val gap = 8f
                    // The column uses the same 8f gap value as a spacing and Alignment.Start. The
                    // gap is reused below as padding after the date.
                    val columnPolicy = f0.q_2.a(f0.f_2.g(gap), Alignment.Start, composer, 6)
                    val columnHash = composer.U.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, setPolicy, columnPolicy)
                    androidx.compose.runtime.h2_2.x(composer, setLocalMap, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeUtils.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, setModifier, columnModifier)
                    // The trade name is the first child of the column, in the titleText style.
                    val tradeName = booking.trade.name
                    val theme = MaterialTheme
                    xe_2.d(
                        tradeName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(theme, composer).titleText, composer, 0, 0, 131070
                    )
                    val centerVertically = Alignment.CenterVertically
                    val innerRowPolicy = i1_2.a(Arrangement.Start, centerVertically, composer, 48)
                    val innerRowHash = composer.U.hashCode()
                    val innerRowLocalMap = composer.currentCompositionLocalMap
                    val innerRowModifier = j3.s_2.d0(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, setPolicy, innerRowPolicy)
                    androidx.compose.runtime.h2_2.x(composer, setLocalMap, innerRowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerRowHash) {
                        ComposeNodeUtils.setCompositeKeyHash(innerRowHash, composer, innerRowHash, setHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, setModifier, innerRowModifier)
                    // gap (8f) is passed as the third of four padding values. Mask 11 (binary
                    // 1011) leaves the first, second and fourth at their defaults.
                    val dateModifier = c_2.s(modifier, 0.0f, 0.0f, gap, 0.0f, 11)
                    val createdAt = booking.createdAt
                    // The pattern gives a two-digit day, month and year separated by slashes. The
                    // system default zone lets the formatter resolve those fields from a value
                    // that carries no zone. The formatter is built anew on every composition.
                    val date = DateTimeFormatter.ofPattern("dd/MM/yy").withZone(ZoneId.systemDefault()).format(createdAt)
                    val captionStyle = AppTheme.typography(theme, composer).captionText
                    xe_2.d(
                        date, dateModifier, p7_2.a(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 48, 0, 131064
                    )
                    // The category selects the painter for the icon, which follows the date in the
                    // inner row.
                    TradeIcons.TradeIcon(TradeIcons.painterFor(booking.category, composer), null, composer, 0, 2)
                    composer.r(true)
                    composer.r(true)
                    // Only whether items is empty matters here. A non-empty list shows the action
                    // button and an empty one opens an empty group; the list's contents are never
                    // read in this case.
                    if (!items.isEmpty()) {
                        composer.startReplaceGroup(169488121)
                        // The action handler is keyed on the scope, analytics and booking.
                        // actionState is captured when the handler is built but is not a key.
                        val changedAction = composer.changedInstance(scope) or composer.changedInstance(analytics) or composer.changed(booking)
                        var onActionClick = composer.rememberedValue()
                        if (changedAction || onActionClick === Composer.Empty) {
                            onActionClick = CardActionClickLambda(scope, actionState, analytics, booking)
                            composer.updateRememberedValue(onActionClick)
                        }
                        Buttons.SecondaryButton(
                            onActionClick as bn0.a_2<*>,
                            null,
                            false,
                            null,
                            null,
                            BookingCardSingletons.actionButtonContent,
                            composer,
                            196608,
                            30
                        )
                    } else {
                        composer.startReplaceGroup(165251723)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Image gallery; while the expand animation runs, the selected image grows from its
            // bounds to the full available size.
            6 -> {
                val images = captured0 as ArrayList<*>
                val scope = captured1 as c0_2
                val expandProgress = captured2 as y.b_2<*, *>
                val selectedIndexState = captured3 as MutableState<*>
                val previewIndexState = captured4 as MutableState<*>
                // p1 is the constraints scope, and its c field is read before the change flags are
                // checked.
                val constraintsScope = p1 as f0.p_2
                val composer = p2 as Composer
                var changed = p3 as Int
                val constraints = constraintsScope.c
                // Unlike case 3, this case always uses composer.changed for the scope: it sets 4
                // if the scope changed and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(constraintsScope)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldRun)) {
                    val maxWidth = j3.b_2.i(constraints)
                    val density = composer.j(y2_2.h) as j3.d_2
                    val maxHeight = j3.b_2.h(constraints)
                    // startBounds uses the image at selectedIndexState. It is read on every run,
                    // even when nothing is expanded, so the index must stay within images or
                    // ArrayList.get throws IndexOutOfBoundsException.
                    val startBounds =
                        (images[(selectedIndexState.value as Number).toInt()] as GalleryImage).bounds
                    // The mask drops the sign extension a negative height bit pattern would carry
                    // into the high half. Example: width 1080f (0x44870000) and height 1920f
                    // (0x44F00000) pack to 0x4487000044F00000.
                    val widthBits = java.lang.Float.floatToRawIntBits(maxWidth)
                    // Packed size: width in the high 32 bits, height in the low 32 bits.
                    val size = (java.lang.Float.floatToRawIntBits(maxHeight).toLong() and 0xffffffffL) or
                        (widthBits.toLong() shl 32)
                    // The 0L offset places endBounds at the origin, with the packed constraint
                    // size.
                    val endBounds = GeometryUtils.rectOf(0L, size)
                    // The click handler is rebuilt when the scope or expandProgress instance
                    // changes. selectedIndexState is captured but is not a key.
                    val changedClick = composer.changedInstance(scope) or composer.changedInstance(expandProgress)
                    var onImageClick = composer.rememberedValue()
                    if (changedClick || onImageClick === Composer.Empty) {
                        onImageClick = GalleryImageClickLambda(scope, selectedIndexState, expandProgress, 5)
                        composer.updateRememberedValue(onImageClick)
                    }
                    ImageGalleryKt.ImageRow(images, onImageClick as bn0.l_2<*, *>, expandProgress, composer, 512)
                    // The overlay is built only while the value from expandProgress.d() is above
                    // zero. At exactly 0 an empty replace group is opened and only the image row
                    // remains.
                    if ((expandProgress.d() as Number).toFloat() > 0.0f) {
                        composer.startReplaceGroup(1925986484)
                        val progress = (expandProgress.d() as Number).toFloat()
                        // Each of the four components a, b, c and d of the start and end bounds
                        // goes through j8.a_2.J with the same progress value.
                        val bounds = x1.f_2(
                            j8.a_2.J(startBounds.a, endBounds.a, progress),
                            j8.a_2.J(startBounds.b, endBounds.b, progress),
                            j8.a_2.J(startBounds.c, endBounds.c, progress),
                            j8.a_2.J(startBounds.d, endBounds.d, progress)
                        )
                        val offset = density.t(bounds.d())
                        val boundsSize = j3.q_2.M(bounds.e())
                        // scale is 0.77 plus f times 0.23000002, where f is hn0.n_2.b applied to
                        // progress with bounds 0 and 1. f = 0.5 gives about 0.885 and f = 1 gives
                        // about 1.0.
                        val scale = 0.77f + hn0.n_2.b((progress - 0.0f) / 1.0f, 0.0f, 1.0f) * 0.23000002f
                        val selectedIndex = (selectedIndexState.value as Number).toInt()
                        // previewIndex may be null, so it is cast to Int?. selectedIndex goes
                        // through Number and is never null here.
                        val previewIndex = previewIndexState.value as Int?
                        var onIndexChange = composer.rememberedValue()
                        // StatePairLambda is remembered once, with no keys, and holds both index
                        // states for the lifetime of this call site.
                        if (onIndexChange === Composer.Empty) {
                            onIndexChange = StatePairLambda(selectedIndexState, previewIndexState, 3)
                            composer.updateRememberedValue(onIndexChange)
                        }
                        ImageGalleryKt.ExpandedImageOverlay(
                            boundsSize,
                            offset,
                            scale,
                            images,
                            expandProgress,
                            selectedIndex,
                            previewIndex,
                            onIndexChange as bn0.l_2<*, *>,
                            composer,
                            12615680
                        )
                    } else {
                        composer.startReplaceGroup(1919376323)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Adaptive grid: as many columns as fit the minimum cell width, empty cells pad the last row.
            else -> {
                val minSize = captured0 as AdaptiveMinSize
                val verticalArrangement = captured1 as f0.f_2.h_2
                val items = captured2 as List<*>
                val horizontalArrangement = captured3 as f0.f_2.h_2
                val itemContent = captured4 as o1.b_2
                val constraintsScope = p1 as f0.p_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(constraintsScope)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val execute = composer.T(changed and 1, shouldRun)
                val applier = composer.applier
                if (execute) {
                    // The column count is constraintsScope.c() divided by minSize, truncated, and
                    // never below 1. For example, 350 with minSize 100 gives 3 columns, while 80
                    // gives 0, which is raised to 1.
                    val columns = Math.max((constraintsScope.c() / minSize.minSize).toInt(), 1)
                    val modifier = Modifier
                    // The outer column places its rows with the captured verticalArrangement and
                    // start alignment.
                    val columnPolicy = f0.q_2.a(verticalArrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val nodeFactory = j_2.b_6
                    if (applier == null) {
                        androidx.compose.runtime.h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, j_2.f, columnPolicy)
                    androidx.compose.runtime.h2_2.x(composer, j_2.e_4, localMap)
                    val setHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, j_2.d_4, materialized)
                    // Ceiling division: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows. An empty
                    // list gives 0 rows, leaving only the empty outer column.
                    val rows = (items.size + columns - 1) / columns
                    composer.startReplaceGroup(-835387204)
                    for (row in 0 until rows) {
                        // firstIndex is the row's first item index; with 3 columns, row 2 starts
                        // at 6.
                        val firstIndex = row * columns
                        val rowModifier = Modifier
                        // Every row uses the captured horizontalArrangement with top alignment.
                        val rowPolicy = i1_2.a(horizontalArrangement, Alignment.Top, composer, 0)
                        val rowHash = composer.U.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = j3.s_2.d0(composer, rowModifier)
                        val rowFactory = j_2.b_6
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.h2_2.x(composer, j_2.f, rowPolicy)
                        androidx.compose.runtime.h2_2.x(composer, j_2.e_4, rowLocalMap)
                        val setRowHash = j_2.g
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            ComposeNodeUtils.setCompositeKeyHash(rowHash, composer, rowHash, setRowHash)
                        }
                        androidx.compose.runtime.h2_2.x(composer, j_2.d_4, rowMaterialized)
                        val rowScope = m1_2.a
                        composer.startReplaceGroup(-1202321255)
                        // Every row loops over all columns, so the last row always emits the full
                        // column count of cells.
                        for (column in 0 until columns) {
                            val index = firstIndex + column
                            // Indices inside the list get a box cell. In the 7-item example,
                            // indices 7 and 8 in row 2 fail this test and take the else branch.
                            if (index < items.size) {
                                composer.startReplaceGroup(1382872590)
                                // Real cells and fillers both start from rowScope.a(Modifier,
                                // 1.0f, true) followed by o_2.e with 1.0f, so every position in a
                                // row gets the same modifier chain.
                                val cellModifier = o_2.e(rowScope.a(Modifier, 1.0f, true), 1.0f)
                                val boxPolicy = f0.l_2.d(Alignment.TopStart, false)
                                val cellHash = composer.U.hashCode()
                                val cellLocalMap = composer.currentCompositionLocalMap
                                val cellMaterialized = j3.s_2.d0(composer, cellModifier)
                                val cellFactory = j_2.b_6
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(cellFactory)
                                } else {
                                    composer.useNode()
                                }
                                androidx.compose.runtime.h2_2.x(composer, j_2.f, boxPolicy)
                                androidx.compose.runtime.h2_2.x(composer, j_2.e_4, cellLocalMap)
                                val setCellHash = j_2.g
                                if (composer.inserting || composer.rememberedValue() != cellHash) {
                                    ComposeNodeUtils.setCompositeKeyHash(cellHash, composer, cellHash, setCellHash)
                                }
                                androidx.compose.runtime.h2_2.x(composer, j_2.d_4, cellMaterialized)
                                // itemContent receives the absolute list index, the item and the
                                // composer, with change flags 0.
                                itemContent.invoke(index, items[index], composer, 0)
                                composer.r(true)
                                composer.r(false)
                            } else {
                                composer.startReplaceGroup(1383214086)
                                // Filler cell: h2_2.b gets the same modifier chain as a real cell,
                                // so a short last row has as many positions as a full one.
                                h2_2.b(composer, o_2.e(rowScope.a(Modifier, 1.0f, true), 1.0f))
                                composer.r(false)
                            }
                        }
                        composer.r(false)
                        composer.r(true)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
