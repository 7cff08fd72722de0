/*
 * ComposeLambda2 stores an integer kind and up to three captured values in one two-argument
 * function object. invoke dispatches on kind to the matching UI call or action. Each constructor
 * overload copies its parameters into arg1, arg2 and arg3 in its own order. invoke reads them back
 * as b1, c1 and d1 and casts them to whatever that kind expects. For the composable kinds, p1 is
 * the Composer and p2 is the changed-flags Int; kind 12 instead reads a job request and images
 * from them. Several kinds build layout nodes, remembered callbacks and replace groups inline, so
 * the order of their composer calls must stay the same on every composition.
 */
package assistant.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2

import actions.ActionLambda
import addressform.AddressFormState
import androidx.compose.ui.text.TextStyle
import renvimex.RenviMexState
import renvimex.DisputeCaseOpened
import renvimex.DisputeOpen
import bookingtrackerui.ConfirmLambda
import bookingtrackerui.StateLambda
import bookingtrackerui.StepComposables
import bookingtrackerui.TrackerComposables
import buttons.IconButtons
import callbacks.SubmitLambda
import clicks.ClickLambda
import common.CategoryComposables
import app.compose.util.ChatUiUtils
import app.compose.util.ComposeHelpers
import common.SortComposables
import common.Strings
import app.ui.components2.Buttons
import components.ChipGroups
import composeutil.ComposerHelpers
import composition.ComposableLambdas
import confirm.ConfirmState
import confirmui.ConfirmComposables
import details.DetailsState
import detailsui.DetailsComposables
import dispute.DisputeComposables
import dispute.DisputeSheetState
import effects.EffectLambda
import errors.ComposeErrors
import events.EventConfig
import events.EventContext
import events.EventSink
import gallery.GalleryState
import galleryscreen.GalleryComposables
import handlers.SectionLambda
import icons.ButtonContents
import insights.InsightsState
import insightsui.InsightsComposables
import keys.ContentKeyLambda
import lambdas.ContentLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnReceiver
import lists.ListState
import media.MediaState
import mediaui.MediaComposables
import messages.MessageActions
import messages.MessageState
import modifiers.ComposedModifiers
import profile.ProfileState
import profileui.ProfileComposables
import review.ReviewState
import screen.ScreenModel
import screen.ScreenOptions
import scrolling.ScrollPosition
import sections.SectionComposables
import selection.SelectionState
import selectionui.SelectionComposables
import signin.SignInNavigator
import slider.SliderState
import text.TextWeight
import theme.ThemeTypography
import trade.EventLambda
import trade.TradeComposables
import app.soldelin.TradeServicesSection
import app.profile.state.SectionContent
import uicore.Alignments
import uicore.UiModifier

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.TradeItem
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import com.ralravan.consumer.feature.assistant.interaction.AssistantInteraction.Analytics.Feedback
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm

import java.util.ArrayList
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/** Shared composable lambda; [kind] selects which captured call runs on invoke. */
class ComposeLambda2 : (Any?, Any?) -> Any? {

    /**
     * Selects the branch in invoke. Values 0 to 26 have their own branches, and any other value
     * falls through to the gallery branch, so an unknown kind still casts arg1, arg2 and arg3 as
     * gallery arguments.
     */
    @JvmField
    val kind: Int

    /**
     * The three captured slots have no fixed meaning on their own; each kind decides what type
     * sits in each slot. If a value of the wrong type is stored, the cast in invoke throws
     * ClassCastException when the lambda runs, not when it is built.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    constructor(content: Function2<*, *, *>?, textRes: Int?, annotatedText: androidx.compose.ui.text.d_2?) {
        // This overload always produces kind 23. It puts the content lambda in arg2, the text
        // resource in arg1 and the annotated text in arg3, which matches how branch 23 reads c1,
        // b1 and d1.
        kind = 23
        arg2 = content
        arg1 = textRes
        arg3 = annotatedText
    }

    /**
     * Stores first, second and the callback straight into arg1, arg2 and arg3. The caller must
     * pass a kind whose branch expects a function in arg3.
     */
    constructor(first: Any?, second: Any?, callback: Function0<*>?, mask: Int, kind: Int) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = callback
    }

    /**
     * The parameter order here is arg1, arg3, arg2, not arg1, arg2, arg3. A caller that passes
     * values in slot order swaps the second and third captures.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        arg1 = first
        arg3 = third
        arg2 = second
    }

    /**
     * Same slot mapping as the four-parameter overload above: first goes to arg1, third to arg3,
     * second to arg2.
     */
    constructor(first: Any?, third: Any?, second: Any?, mask: Int, kind: Int) {
        this.kind = kind
        arg1 = first
        arg3 = third
        arg2 = second
    }

    /**
     * This overload takes arg3 first, then arg1, then the function that goes into arg2. Callers
     * must follow that order.
     */
    constructor(third: Any?, first: Any?, second: Function<*>?, mask: Int, kind: Int) {
        this.kind = kind
        arg3 = third
        arg1 = first
        arg2 = second
    }

    /**
     * Fixed at kind 5. The back callback goes into arg3 and the event callback into arg2, which is
     * where branch 5 reads onBack (d1) and onEvent (c1).
     */
    constructor(content: SectionContent?, onBack: Function0<*>?, onEvent: Function1<*, *>?) {
        kind = 5
        arg1 = content
        arg3 = onBack
        arg2 = onEvent
    }

    /**
     * Fixed at kind 13. It uses the same layout as the kind 5 overload, with the profile in arg1,
     * onBack in arg3 and the content lambda in arg2.
     */
    constructor(profile: ProfileState?, onBack: Function0<*>?, content: Function2<*, *, *>?, mask: Int) {
        kind = 13
        arg1 = profile
        arg3 = onBack
        arg2 = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The fields are copied into locals once so that every branch reads the same names: b1 is
        // arg1, c1 is arg2 and d1 is arg3.
        val d1 = arg3
        val c1 = arg2
        val b1 = arg1
        // Each branch casts p1 and p2 itself. A branch that calls a composable treats p1 as the
        // Composer and p2 as the Int of changed flags.
        when (kind) {
            // The feedback dialog takes the sentiment from arg1, the dismiss callback from arg3
            // and the two-argument send callback from arg2.
            0 -> {
                val sentiment = b1 as Feedback.Sentiment
                val onDismissDialog = d1 as () -> Unit
                val onSendFeedback = c1 as (Any?, Any?) -> Unit
                FeedbackComposables.FeedbackDialog(sentiment, onDismissDialog, onSendFeedback, p1 as Composer, h2_2.B(49))
            }
            // Here arg3 holds the message String rather than a callback, unlike kind 0, so lambdas
            // built for the two kinds are not interchangeable.
            1 -> {
                val message = d1 as String
                val sentiment = b1 as Feedback.Sentiment
                val onSendFeedback = c1 as (Any?, Any?) -> Unit
                FeedbackComposables.SentimentFeedbackContent(message, sentiment, onSendFeedback, p1 as Composer, h2_2.B(1))
            }
            // Passes screen content, options and the event callback unchanged to ScreenContent.
            2 -> {
                val content = b1 as ScreenModel.Content
                val options = d1 as ScreenOptions
                val onEvent = c1 as (Any?) -> Unit
                ScreenComposables.ScreenContent(content, options, onEvent, p1 as Composer, h2_2.B(1))
            }
            // arg3 must hold a SectionStyle. The modifier in arg1 and the callback in arg2 go
            // straight through to Section.
            3 -> {
                val modifier = b1 as UiModifier
                val style = d1 as SectionStyle
                val onEvent = c1 as (Any?) -> Unit
                SectionComposables.Section(modifier, style, onEvent, p1 as Composer, h2_2.B(1))
            }
            // The click callback is read from arg3 and the modifier from arg2. The call passes
            // them in the reverse order: summary, callback, modifier.
            4 -> {
                val summary = b1 as ServiceCategorySummary
                val onCategoryClick = d1 as (Any?) -> Unit
                val modifier = c1 as UiModifier
                CategoryComposables.CategorySummary(summary, onCategoryClick, modifier, p1 as Composer, h2_2.B(1))
            }
            // Kinds 5, 10, 14, 15, 17, 22, 23 and 25 read p2 as the changed Int and pass changed
            // and 1, plus whether changed and 3 differs from 2, to composer.T. For example,
            // changed = 2 gives 0 and false, changed = 3 gives 1 and true.
            5 -> {
                val content = b1 as SectionContent
                val onBack = d1 as () -> Unit
                val onEvent = c1 as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // When composer.T returns true, the animated content is emitted from
                // content.state. Its inner lambda is stored under a fixed key, so the
                // ContentLambda(19, ...) that captures onBack and onEvent comes from
                // ComposableLambdas.remember.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ChatUiUtils.AnimatedValueContent(
                        content.state,
                        null,
                        null,
                        ComposableLambdas.remember(1425580647, ContentLambda(19, onBack, onEvent), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    // When composer.T returns false, nothing is emitted and the composer jumps to
                    // the end of this group.
                    composer.skipToGroupEnd()
                }
            }
            // The details screen gets the state, the event sink from arg3 and the config from
            // arg2, in that order.
            6 -> {
                val state = b1 as DetailsState
                val eventSink = d1 as EventSink
                val config = c1 as EventConfig
                DetailsComposables.Details(state, eventSink, config, p1 as Composer, h2_2.B(1))
            }
            // Both trade card callbacks take no arguments. onClick comes from arg3 and the
            // secondary one from arg2.
            7 -> {
                val trade = b1 as TradeItem
                val onClick = d1 as () -> Unit
                val onSecondaryClick = c1 as () -> Unit
                TradeComposables.TradeCard(trade, onClick, onSecondaryClick, p1 as Composer, h2_2.B(1))
            }
            // The service items must be a java.util.ArrayList in arg2; any other List type fails
            // the cast even if its contents are valid.
            8 -> {
                val label = b1 as String
                val items = c1 as ArrayList<*>
                val onClick = d1 as () -> Unit
                TradeServicesSection.TradeServices(label, items, onClick, p1 as Composer, h2_2.B(385))
            }
            // Unlike kind 8, the items are read from arg3 and may be any List. arg2 must hold the
            // MessageActions.
            9 -> {
                val state = b1 as MessageState
                val items = d1 as List<*>
                val actions = c1 as MessageActions
                ComposeHelpers.ItemList(state, items, actions, p1 as Composer, h2_2.B(65))
            }
            10 -> {
                // The slider's value is the animated key. Callbacks for range selection (arg3) and
                // slider changes (arg2) are passed into the SectionLambda together with the slider
                // state.
                val slider = b1 as SliderState
                val onRangeSelected = d1 as (Any?) -> Unit
                val onSliderChanged = c1 as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val sliderValue = slider.value
                    // The slot holds the sentinel Composer.Empty until something is stored, so the key
                    // lambda is built on first composition and reused afterwards. It captures
                    // nothing, which is why no change check guards it.
                    var contentKey = composer.rememberedValue()
                    if (contentKey === Composer.Empty) {
                        contentKey = ContentKeyLambda(18)
                        composer.updateRememberedValue(contentKey)
                    }
                    // Both the remembered key lambda and the SectionLambda(..., 15) stored under
                    // its fixed key feed AnimatedValueContent, so the animated content switches
                    // when slider.value changes.
                    ChatUiUtils.AnimatedValueContent(
                        sliderValue,
                        null,
                        contentKey as (Any?) -> Any?,
                        ComposableLambdas.remember(
                            916988648,
                            SectionLambda(slider, onRangeSelected, onSliderChanged, 15),
                            composer
                        ),
                        composer,
                        3456,
                        2
                    )
                } else {
                    // When composer.T returns false, the composer skips to the end of the group,
                    // so the key lambda is neither read nor stored on that pass.
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                // The dismiss callback is passed first to EditAddressSheet, ahead of the form
                // state and event callback.
                val onDismiss = d1 as () -> Unit
                val formState = b1 as AddressFormState
                val onEvent = c1 as (Any?) -> Unit
                ChatUiUtils.EditAddressSheet(onDismiss, formState, onEvent, p1 as Composer, h2_2.B(1))
            }
            12 -> {
                // The navigator in arg1, category in arg3 and address in arg2 are captured when
                // the lambda is built. The job request and images only arrive when it is invoked.
                val navigator = b1 as SignInNavigator
                val category = d1 as SelectedCategory
                val address = c1 as Address
                // This branch is not composable. p1 and p2 carry the job request and images, and
                // the navigator gets a ZendeNex source built from them plus the captured
                // category and address.
                val jobRequest = p1 as JobRequest
                val images = p2 as ImageObjects
                navigator.invoke(SignInSource.ZendeNex(category, address, jobRequest, images))
            }
            13 -> {
                // The content lambda in arg2 is typed with two parameters and passed to Profile
                // together with the profile state and onBack.
                val profile = b1 as ProfileState
                val onBack = d1 as () -> Unit
                val content = c1 as (Any?, Any?) -> Unit
                ProfileComposables.Profile(profile, onBack, content, p1 as Composer, h2_2.B(1))
            }
            14 -> {
                // Shares the layout of kinds 5 and 17. Here the remembered ContentLambda(24, ...)
                // captures the ListState from arg3 and the event callback from arg2.
                val listing = b1 as ListingState
                val listState = d1 as ListState
                val onEvent = c1 as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ChatUiUtils.AnimatedValueContent(
                        listing.state,
                        null,
                        null,
                        ComposableLambdas.remember(-438933213, ContentLambda(24, listState, onEvent), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                // Here the event callback sits in arg1, not arg2. arg3 holds the dispute sheet
                // state and arg2 holds the tracker state, which later must also be a
                // Booking.Completed.
                val onEvent = b1 as (Any?) -> Unit
                val disputeSheetState = d1 as DisputeSheetState
                val trackerState = c1 as RenviMexState
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.T(changed and 1, (changed and 3) != 2)
                // The applier is read before the composer.T check but is only used inside the
                // composing branch, where a null value ends the call with a NullPointerException.
                val applier = composer.applier
                if (shouldCompose) {
                    // The sheet-visibility state is remembered in the first slot of this group.
                    // The dispute button's StateLambda(0, ...) and the sheet's StateLambda(1, ...)
                    // both capture the same MutableState object, which is why their lambdas never
                    // need rebuilding.
                    var disputeState = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (disputeState === empty) {
                        disputeState = h2_2.r(false)
                        composer.updateRememberedValue(disputeState)
                    }
                    val disputeVisible = disputeState as MutableState
                    val modifier = UiModifier.EMPTY
                    // The outer column gets TrackerComposables.topPadding through c_2.s, and its
                    // children are spaced 16f apart and aligned to the start.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.s(
                        modifier, TrackerComposables.topPadding, 0.0f, 0.0f, 0.0f, 14
                    )
                    val spacing = Arrangements.spacedBy(16f)
                    val start = Alignments.Start
                    val columnPolicy = ColumnPolicies.columnPolicy(spacing, start, composer, 6)
                    val keyHash = composer.U.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // The outer column node is built inline. A node is created only while
                    // inserting and reused otherwise. Then the measure policy, locals, key hash
                    // and modifier are applied in that order.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocals, locals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is pushed again only when inserting or when the remembered
                    // value differs from keyHash, so an unchanged hash costs only the comparison.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, materialized)
                    // This cast throws ClassCastException unless the tracker state is a completed
                    // booking; no other booking state is handled here.
                    val completed = trackerState as RenviMexState.Booking.Completed
                    val body: String
                    // A pending-dispute body is used only when the dispute status is DisputeOpen
                    // and the state is a PendingDispute subtype. Example: a Completed state whose
                    // status is DisputeCaseOpened gets the general body.
                    if (completed.disputeStatus() is DisputeOpen &&
                        completed is RenviMexState.Booking.Completed.PendingDispute
                    ) {
                        composer.startReplaceGroup(352420422)
                        val groupKey: Int
                        val bodyRes: Int
                        // Each PendingDispute subtype gets its own string and group key. A subtype
                        // other than UpfrontPayment, HoldFull or HoldAndChargeUpfront reaches the
                        // throw from ComposeErrors.unexpectedBranch.
                        if (completed is RenviMexState.Booking.Completed.PendingDispute.UpfrontPayment) {
                            groupKey = -681366635
                            bodyRes = R.string.job_details_booking_tracker_completed_upfront_pending_dispute_body
                        } else if (completed is RenviMexState.Booking.Completed.PendingDispute.HoldFull) {
                            groupKey = -681361033
                            bodyRes = R.string.job_details_booking_tracker_completed_hold_full_pending_dispute_body
                        } else {
                            if (completed !is RenviMexState.Booking.Completed.PendingDispute.HoldAndChargeUpfront) {
                                throw ComposeErrors.unexpectedBranch(-681368260, composer, false)
                            }
                            groupKey = -681354971
                            bodyRes =
                                R.string.job_details_booking_tracker_completed_hold_and_charge_upfront_pending_dispute_body
                        }
                        // The chosen key and resource go to groupedString, so the three
                        // pending-dispute strings load inside distinct groups within the replace
                        // group started above.
                        body = ComposerHelpers.groupedString(composer, groupKey, bodyRes, composer, false)
                        composer.r(false)
                    } else {
                        body = ComposerHelpers.groupedString(
                            composer,
                            -681349753,
                            R.string.job_details_booking_tracker_completed_general_body,
                            composer,
                            false
                        )
                    }
                    // The body text is drawn before the action area, so it sits above the buttons
                    // or the case card in the column.
                    TrackerComposables.BodyText(0, 2, composer, body, null)
                    // disputeStatus() is called again here instead of reusing the first result.
                    // Each status gets its own replace group key, so switching between them
                    // replaces the group contents rather than updating them.
                    val status = completed.disputeStatus()
                    if (status is DisputeOpen) {
                        composer.startReplaceGroup(148637999)
                        // The two buttons get a nested column spaced 12f apart, built with the
                        // same node steps as the outer column but with the unpadded modifier.
                        val buttonsPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(12f), start, composer, 6)
                        val buttonsKeyHash = composer.U.hashCode()
                        val buttonsLocals = composer.currentCompositionLocalMap
                        val buttonsMaterialized = ComposedModifiers.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        h2_2.x(composer, setMeasurePolicy, buttonsPolicy)
                        h2_2.x(composer, setLocals, buttonsLocals)
                        if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                            ComposerHelpers.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                        }
                        h2_2.x(composer, setModifier, buttonsMaterialized)
                        val noDisputeLabel = Strings.load(
                            composer,
                            R.string.job_details_booking_tracker_completed_no_dispute_action_button
                        )
                        // The confirm lambda captures onEvent and the tracker state, so it is
                        // rebuilt whenever either changes. Otherwise the stored instance is reused
                        // so the button sees a stable callback.
                        val confirmChanged = composer.changed(onEvent) or composer.changed(trackerState)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = ConfirmLambda(onEvent, trackerState, 0)
                            composer.updateRememberedValue(onConfirm)
                        }
                        Buttons.PrimaryButton(
                            noDisputeLabel, null, false, false, null, onConfirm as () -> Unit, composer, 0, 30
                        )
                        val disputeLabel = Strings.load(
                            composer,
                            R.string.job_details_booking_tracker_completed_dispute_action_button
                        )
                        // The dispute button lambda is only created when the slot is empty. It
                        // captures just the remembered visibility state, which keeps its identity
                        // across recompositions.
                        var onDispute = composer.rememberedValue()
                        if (onDispute === empty) {
                            onDispute = StateLambda(0, disputeVisible)
                            composer.updateRememberedValue(onDispute)
                        }
                        Buttons.SecondaryButton(
                            disputeLabel, null, null, null, false, false, null, null,
                            onDispute as () -> Unit, composer, 805306368, 510
                        )
                        // This closes the nested button column node and then its replace group, in
                        // that order.
                        composer.r(true)
                        composer.r(false)
                    } else if (status is DisputeCaseOpened) {
                        composer.startReplaceGroup(149683164)
                        // The case card's lambda captures the event callback, the case detail and
                        // the tracker state, and it is rebuilt when any of the three changes.
                        val disputeCase = status.detail
                        val caseChanged = composer.changed(onEvent) or composer.changed(disputeCase) or composer.changed(trackerState)
                        var onCaseClick = composer.rememberedValue()
                        if (caseChanged || onCaseClick === empty) {
                            onCaseClick = ActionLambda(onEvent, disputeCase, trackerState, 17)
                            composer.updateRememberedValue(onCaseClick)
                        }
                        TrackerComposables.DisputeCaseCard(disputeCase, onCaseClick as () -> Unit, composer, 0)
                        composer.r(false)
                    } else {
                        // An empty replace group is still opened for a status that is neither
                        // DisputeOpen nor DisputeCaseOpened, so that the group sequence stays in
                        // step with the other statuses.
                        composer.startReplaceGroup(974676252)
                        composer.r(false)
                    }
                    // This closes the outer column node before the dispute sheet is considered, so
                    // the sheet is not a child of the column.
                    composer.r(true)
                    // The sheet block runs only while the remembered visibility value is true.
                    // Otherwise an empty group under a different key is opened, and both paths
                    // share the single closing call after the if.
                    if (disputeVisible.value as Boolean) {
                        composer.startReplaceGroup(-23821477)
                        // The effect lambda captures onEvent and is passed to v0_2.d with Unit. It
                        // is rebuilt only when onEvent changes.
                        val effectChanged = composer.changed(onEvent)
                        var effect = composer.rememberedValue()
                        if (effectChanged || effect === empty) {
                            effect = EffectLambda(onEvent, null, 1)
                            composer.updateRememberedValue(effect)
                        }
                        v0_2.d(composer, effect as (Any?, Any?) -> Any?, Unit)
                        val submitChanged = composer.changed(onEvent) or composer.changed(trackerState)
                        var onSubmit = composer.rememberedValue()
                        if (submitChanged || onSubmit === empty) {
                            // The submit lambda captures onEvent, the tracker state and the
                            // visibility state. Only the first two are checked for changes because
                            // the visibility state object stays the same.
                            onSubmit = SubmitLambda(onEvent, trackerState, disputeVisible, 27)
                            composer.updateRememberedValue(onSubmit)
                        }
                        val submit = onSubmit as (Any?) -> Unit
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            // The dismiss lambda only touches the remembered visibility state, so
                            // it is created once per slot.
                            onDismiss = StateLambda(1, disputeVisible)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        val closeChanged = composer.changed(onEvent)
                        var onClose = composer.rememberedValue()
                        if (closeChanged || onClose === empty) {
                            // The close lambda captures only onEvent and is rebuilt when onEvent
                            // changes. The sheet then receives the sheet state, submit, dismiss
                            // and close, in that order.
                            onClose = EventLambda(18, onEvent)
                            composer.updateRememberedValue(onClose)
                        }
                        DisputeComposables.DisputeSheet(
                            disputeSheetState, submit, dismiss, onClose as () -> Unit, null, composer, 384
                        )
                    } else {
                        composer.startReplaceGroup(-35995487)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                // Step runs in the receiver's column scope, which arg1 must supply, with the title
                // from arg3 and the subtitle from arg2.
                val scope = b1 as ColumnReceiver
                val title = d1 as String
                val subtitle = c1 as String
                StepComposables.Step(scope, title, subtitle, p1 as Composer, h2_2.B(7))
            }
            17 -> {
                // Shares the layout of kinds 5 and 14. The remembered SectionLambda(..., 18)
                // captures the review state, onEvent and the EventContext.
                val review = b1 as ReviewState
                val onEvent = d1 as (Any?) -> Unit
                val context = c1 as EventContext
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ChatUiUtils.AnimatedValueContent(
                        review.state,
                        null,
                        null,
                        ComposableLambdas.remember(-1450242778, SectionLambda(review, onEvent, context, 18), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                // The event sink comes from arg1, the event callback from arg3 and the insights
                // state from arg2.
                val eventSink = b1 as EventSink
                val onEvent = d1 as (Any?) -> Unit
                val insights = c1 as InsightsState
                InsightsComposables.Insights(eventSink, onEvent, insights, p1 as Composer, h2_2.B(1))
            }
            19 -> {
                // The confirm state, its callback and the event sink go to ConfirmDetails without
                // changes.
                val newDetails = b1 as ConfirmState
                val onConfirmDetails = d1 as (Any?) -> Unit
                val eventSink = c1 as EventSink
                ConfirmComposables.ConfirmDetails(newDetails, onConfirmDetails, eventSink, p1 as Composer, h2_2.B(1))
            }
            20 -> {
                // SortSelector gets the modifier first, then the current SortAlgorithm from arg3
                // and the selection callback from arg2.
                val modifier = b1 as UiModifier
                val algorithm = d1 as SortAlgorithm
                val onSortSelected = c1 as (Any?) -> Unit
                SortComposables.SortSelector(modifier, algorithm, onSortSelected, p1 as Composer, h2_2.B(1))
            }
            21 -> {
                // Like kind 8, the options must be a java.util.ArrayList. The callback comes from
                // arg3 and the selection state from arg2.
                val options = b1 as ArrayList<*>
                val onOptionClick = d1 as (Any?) -> Unit
                val selection = c1 as SelectionState
                SelectionComposables.SelectionList(options, onOptionClick, selection, p1 as Composer, h2_2.B(513))
            }
            22 -> {
                // Shows a loading layout: a box tagged with testTag, then a centered column
                // holding a progress indicator and, when present, a title and a subtitle.
                val testTag = b1 as String
                val title = d1 as String?
                val subtitle = c1 as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.T(changed and 1, (changed and 3) != 2)
                val applier = composer.applier
                if (shouldCompose) {
                    val modifier = UiModifier.EMPTY
                    // The test tag is applied to the empty modifier first, and the result goes to
                    // o_2.d with 1.0f to form the box modifier.
                    val boxModifier = androidx.compose.foundation.layout.o_2.d(
                        androidx.compose.ui.platform.j_2.a(modifier, testTag),
                        1.0f
                    )
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.U.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // As in kind 15, a null applier ends the call with a NullPointerException
                    // before any node is started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocals, boxLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, boxMaterialized)
                    // The column is aligned to the center of the box, and 16f is used both as its
                    // modifier argument and as the spacing between children.
                    val boxScope = androidx.compose.foundation.layout.d_2.a
                    val centerHorizontally = Alignments.CenterHorizontally
                    val spacing = 16f
                    val arrangement = Arrangements.spacedBy(spacing)
                    val columnModifier = androidx.compose.foundation.layout.c_2.o(
                        boxScope.a(modifier, Alignments.Center),
                        spacing
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(arrangement, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.U.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    h2_2.x(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, columnMaterialized)
                    ComposeHelpers.ProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    // Each optional text gets a replace group whose key differs by one between the
                    // null and non-null cases. Example: a null title uses 608508754 and a present
                    // title uses 608508755, so showing a title swaps the group.
                    if (title == null) {
                        composer.startReplaceGroup(608508754)
                    } else {
                        composer.startReplaceGroup(608508755)
                        // The title uses the theme's heading style with weight set to
                        // TextWeight.EMPHASIS. The subtitle below does the same with the
                        // subheading style.
                        val heading = ThemeTypography.typography(MaterialTheme, composer).heading
                        val titleStyle = TextStyle.a(
                            heading, 0L, 0L, null, null,
                            0L, 0L, null, TextWeight.EMPHASIS, 0, 0L, null, null, 16744447
                        )
                        xe_2.d(
                            title, androidx.compose.foundation.layout.o_2.e(modifier, 0.8f), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 48, 0, 131068
                        )
                    }
                    // Each closing call here belongs to the title's group, which is opened on both
                    // branches, so it must run whether or not a title is present.
                    composer.r(false)
                    if (subtitle == null) {
                        composer.startReplaceGroup(608874740)
                    } else {
                        composer.startReplaceGroup(608874741)
                        val subheading = ThemeTypography.typography(MaterialTheme, composer).subheading
                        val subtitleStyle = TextStyle.a(
                            subheading, 0L, 0L, null, null,
                            0L, 0L, null, TextWeight.EMPHASIS, 0, 0L, null, null, 16744447
                        )
                        xe_2.d(
                            subtitle, androidx.compose.foundation.layout.o_2.e(modifier, 0.8f), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, subtitleStyle, composer, 48, 0, 131068
                        )
                    }
                    composer.r(false)
                    // The two closing calls that take true close the column node and then the box
                    // node, in the reverse order of how they were opened.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // All three values may be null. Kinds 22 and 23 are the only branches that accept
                // nullable captures.
                val content = c1 as ((Any?, Any?) -> Any?)?
                val textRes = b1 as Int?
                val annotatedText = d1 as androidx.compose.ui.text.d_2?
                val composer = p1 as Composer
                val changed = p2 as Int
                var textShown: Unit? = null
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Priority order: the content lambda wins. Without it, the text resource is
                    // used, and without that, the annotated text. Example: content null and
                    // textRes set means the annotated text is ignored.
                    if (content != null) {
                        composer.startReplaceGroup(2116104772)
                        // The content lambda is called with the same Composer and a changed value
                        // of 0, so it composes inside this replace group.
                        content.invoke(composer, 0)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(2116190704)
                        if (textRes == null) {
                            composer.startReplaceGroup(2116191788)
                            composer.r(false)
                        } else {
                            composer.startReplaceGroup(2116191789)
                            // The resource text is drawn in the body style with a color taken from
                            // p7_2.a(composer).s.
                            val text = Strings.load(composer, textRes)
                            val style = ThemeTypography.typography(MaterialTheme, composer).body
                            xe_2.d(
                                text, null, p7_2.a(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                0, 0, 131066
                            )
                            composer.r(false)
                            // textShown marks that the resource text was drawn, so the
                            // annotated-text branch is not used.
                            textShown = Unit
                        }
                        // Both the annotated-text path and the empty path open their own replace
                        // groups, so the group sequence stays consistent whichever text is shown.
                        if (textShown == null) {
                            composer.startReplaceGroup(2116505912)
                            if (annotatedText == null) {
                                composer.startReplaceGroup(2116505911)
                                composer.r(false)
                            } else {
                                composer.startReplaceGroup(2116505912)
                                val style = ThemeTypography.typography(MaterialTheme, composer).body
                                // The annotated text uses xe_2.e instead of xe_2.d, with the same
                                // body style and color source as the plain text.
                                xe_2.e(
                                    annotatedText, null, p7_2.a(composer).s, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    null, style, composer, 0, 0, 262138
                                )
                                composer.r(false)
                            }
                            composer.r(false)
                        } else {
                            composer.startReplaceGroup(2007926866)
                            composer.r(false)
                        }
                        composer.r(false)
                    }
                } else {
                    // When composer.T returns false, none of the three sources is read, and the
                    // group is skipped as a whole.
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                // ChipGroup receives the label, the chip list from arg3 and the modifier from
                // arg2.
                val label = b1 as String
                val chips = d1 as List<*>
                val modifier = c1 as UiModifier
                ChipGroups.ChipGroup(label, chips, modifier, p1 as Composer, h2_2.B(385))
            }
            25 -> {
                val onEvent = b1 as (Any?) -> Unit
                val onClose = d1 as () -> Unit
                val visible = c1 as MutableState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The click lambda captures onEvent, onClose and the visibility state. It is
                    // rebuilt when either callback changes, and is otherwise reused from the slot.
                    val callbacksChanged = composer.changed(onEvent) or composer.changed(onClose)
                    var onClick = composer.rememberedValue()
                    if (callbacksChanged || onClick === Composer.Empty) {
                        onClick = ClickLambda(onEvent, onClose, visible, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    // The icon button gets the remembered click lambda and ButtonContents.DEFAULT
                    // as its content, with the other parameters left at null or false.
                    IconButtons.IconButton(
                        onClick as () -> Unit, null, false, null, null, null, ButtonContents.DEFAULT, composer,
                        805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                // Media receives the media state, the EventContext from arg3 and the scroll
                // position from arg2.
                val media = b1 as MediaState
                val context = d1 as EventContext
                val scrollPosition = c1 as ScrollPosition
                MediaComposables.Media(media, context, scrollPosition, p1 as Composer, h2_2.B(1))
            }
            else -> {
                // The fallback branch: the gallery state comes from arg1, the Gallery from arg2
                // and onDismiss from arg3. GalleryContent takes the flags value and the Composer
                // before them.
                val galleryState = b1 as GalleryState
                val gallery = c1 as Gallery
                val onDismiss = d1 as () -> Unit
                GalleryComposables.GalleryContent(h2_2.B(1), p1 as Composer, galleryState, onDismiss, gallery)
            }
        }
        // Every branch that finishes without throwing reaches this line, so invoke returns Unit
        // whatever kind ran.
        return Unit
    }
}
