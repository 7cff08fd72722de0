/*
 * Picks one of thirty bodies by an integer code fixed at construction and runs it through a single
 * two-argument function type. In all but one body, the invocation's first argument is a Composer.
 * Those bodies cast the two captured values and either forward them to one composable or build the
 * content inline. Several inline bodies first test the invocation's second argument, an Int, and
 * otherwise skip the current group. One body is not composable: it treats both invocation
 * arguments as navigation data and calls a navigation adapter. Beyond the captured pair, the only
 * state the bodies keep is what they store in the composer's remembered slots.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.zc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp

import app.account.AccountDetails
import app.account.ProfileEditActions
import profile.account.edit.EditProfileComposables
import app.account.settings.AccountSettingsScreen
import app.assistant.JobCostEstimate
import app.attachments3.FeedbackComponentsKt
import app.attachments3.FileUploadActions
import app.booking.tracker.BookingStep
import app.renvimex.RenviMex
import app.renvimex.JobDetailsActions
import app.renvimex.StepClickAction
import app.call.state.CallState
import app.chat.compose6.ChatValueMapper
import app.chat.ui4.ContentCardsComposables
import app.compose.errors.BranchErrors
import app.compose.internal.ComposableLambdaFactory
import app.compose.outline.ComposeOutlines
import app.compose.screen.ComposeScreenLambda
import app.compose.util.ChatUiUtils
import app.compose.util.ComposeHelpers
import app.compose.util.ConsumerComposeUtilsKt
import app.compose.util.StringResources
import app.compose2.CrossfadeContent
import app.container.ContentContainerState
import app.content.ContentHolder
import app.solmeria.SolmeRiaState
import app.nav.event.SolmeRexState
import app.navigation.options.NavigationOptions
import app.navigation5.SignInState
import app.navigation7.NavActionAdapter
import app.navigation7.NavControllerFunctionRef
import app.navigation7.ReceiverActionFunction
import app.payment.actions.PaymentCompleteActions
import app.payment.state.PaymentCompleteUiState
import app.payment4.PaymentScreens
import app.search8.SearchResultsState
import app.telvavex.TelvaVexItems
import app.telvavex.ShowMoreButtons
import app.styles.ButtonStyle
import app.soldelin.AlbumItemDetails
import app.soldelin.AlbumPreviewDetails
import app.soldelin.TradeGalleryKt
import app.soldelin.TradeReviewsKt
import app.transitions.ContentTransitionLambda
import app.ui.collect.ButtonsConfig
import app.ui.collect.OptionCallback
import app.ui.components2.ButtonsKt

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Dispute
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.TelvaVexDetail
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.SolmeRex

import io.getstream.chat.android.models.Attachment
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.compositeKeyHashCode

/**
 * Shared two-argument lambda; [which] selects the composable or navigation body to run
 * with the captured [first] and [second] values.
 */
class ComposeLambda(val which: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Unit> {

    /**
     * The secondary form takes the captured values first and the selector last. Its third Int is
     * accepted but discarded, so ComposeLambda(a, b, 0, 5) behaves like ComposeLambda(5, a, b).
     */
    constructor(first: Any?, second: Any?, ignored: Int, which: Int) : this(which, first, second)

    /**
     * Each branch casts its inputs by position. If which does not match the types that were
     * captured or passed, the first failing cast throws ClassCastException. Every branch ends by
     * returning Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(op: Any?, up: Any?) {
        val b = first
        val c = second
        // Any which outside 0 to 28, including a negative value, falls through to the gallery body
        // in the else branch.
        when (which) {
            0 -> {
                val estimate = b as JobCostEstimate
                val modifier = c as Modifier
                val composer = op as Composer
                // The estimate and modifier are forwarded unchanged. Like every branch that builds
                // its flags with updateChangedFlags, this one never reads up.
                CostEstimateSection.showCostEstimation(estimate, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val contentHolder = b as ContentHolder
                val onAction = c as Function1<Any?, Unit>
                val composer = op as ComposerImpl
                val i = up as Int
                // Both arguments to T come from the low two bits of up: the first is bit 0, and
                // the second is true unless those bits equal 2. For example, up = 2 gives (0,
                // false) and up = 3 gives (1, true). When the call returns false, the body is
                // replaced by skipToGroupEnd.
                if (composer.T(i and 1, (i and 3) != 2)) {
                    val modifier = Modifier.fillMaxSize()
                    val content = contentHolder.content
                    // The spec is created only when the slot still holds Composer.Empty, which is
                    // the first composition. Later recompositions pass the same stored
                    // ContentTransitionLambda instead of a new one.
                    var spec = composer.rememberedValue()
                    if (spec === Composer.Empty) {
                        spec = ContentTransitionLambda(29)
                        composer.updateRememberedValue(spec)
                    }
                    // Content fills the available space. The content lambda wraps onAction in
                    // CrossfadeContent(7, …) and is obtained from ComposableLambdaFactory.remember
                    // under a fixed integer key, which differs from the keys used in the other
                    // branches.
                    ChatUiUtils.AnimatedValueContent(
                        content, modifier, spec as Function1<Any?, Any?>,
                        ComposableLambdaFactory.remember(624707250, CrossfadeContent(7, onAction), composer),
                        composer, 3456, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val solmeRexState = b as SolmeRexState
                val onNavigentAction = c as Function1<Any?, Unit>
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    // Unlike case 1, no modifier or spec is given (both are null) and the last
                    // argument is 6 rather than 0. The content lambda captures only the action,
                    // not the state.
                    ChatUiUtils.AnimatedValueContent(
                        solmeRexState.ui, null, null,
                        ComposableLambdaFactory.remember(1860008082, CrossfadeContent(8, onNavigentAction), composer),
                        composer, 3072, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val solmeRiaState = b as SolmeRiaState
                val onNavigateAction = c as Function1<Any?, Unit>
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    val content = solmeRiaState.ui
                    // The same store-once pattern as case 1, here holding a ChatValueMapper(7)
                    // built on the first composition only.
                    var spec = composer.rememberedValue()
                    if (spec === Composer.Empty) {
                        spec = ChatValueMapper(7)
                        composer.updateRememberedValue(spec)
                    }
                    // Unlike cases 1 and 2, the content lambda captures both the state and the
                    // action through ComposeScreenLambda(20, …).
                    ChatUiUtils.AnimatedValueContent(
                        content, null, spec as Function1<Any?, Any?>,
                        ComposableLambdaFactory.remember(
                            -127585394, ComposeScreenLambda(20, solmeRiaState, onNavigateAction), composer
                        ),
                        composer, 3456, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Cases 4 to 12 each hand both captured values straight to one composable, without
                // checking up first.
                val accountDetails = b as AccountDetails
                val profileNavigationAction = c as Function1<Any?, Unit>
                AccountSettingsScreen.Content(accountDetails, profileNavigationAction, op as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val albumPreviewDetails = b as AlbumPreviewDetails
                val profileNavigationAction = c as Function1<Any?, Unit>
                TradeGalleryKt.renderAlbums(albumPreviewDetails, profileNavigationAction, op as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val albumItemDetails = b as AlbumItemDetails
                val profileNavigationAction = c as Function1<Any?, Unit>
                TradeGalleryKt.renderAlbum(albumItemDetails, profileNavigationAction, op as Composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val solmeRex = b as SolmeRex
                val profileNavigationAction = c as Function1<Any?, Unit>
                TradeReviewsKt.ReviewsSection(solmeRex, profileNavigationAction, op as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val buttonsConfig = b as ButtonsConfig
                val optionCallback = c as OptionCallback
                val composer = op as Composer
                ComposeHelpers.OptionButtons(buttonsConfig, optionCallback, composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val contentContainerState = b as ContentContainerState
                val function = c as Function0<Unit>
                val composer = op as Composer
                // This branch passes 49 to updateChangedFlags instead of 1, as cases 17 and 24
                // also do.
                ComposeHelpers.ContainerWithAction(contentContainerState, function, composer, updateChangedFlags(49))
                return Unit
            }
            10 -> {
                val opState = b as ContentContainerState
                val modifier = c as Modifier
                val composer = op as Composer
                ChatUiUtils.ContentContainer(opState, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val hostState = b as zc
                val function1 = c as Function0<Unit>
                // This branch passes 7 to updateChangedFlags, a value no other branch uses.
                ConsumerComposeUtilsKt.ActionSnackbarHost(hostState, function1, op as Composer, updateChangedFlags(7))
                return Unit
            }
            12 -> {
                val profileEditActions = b as ProfileEditActions
                val profileNavigationAction = c as Function1<Any?, Unit>
                EditProfileComposables.ProfileEditActionBar(
                    profileEditActions, profileNavigationAction, op as Composer, updateChangedFlags(1)
                )
                return Unit
            }
            13 -> {
                val callState = b as CallState
                val receiverFunction = c as ReceiverActionFunction
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    // The ?. chain means that a null callDetails, params or tradeName all produce
                    // null. That null is replaced by an empty string before the call_with_person
                    // text is formatted.
                    val tradeName = callState.ui.callDetails?.params?.tradeName
                    // Only the formatted title and the click function are supplied; the other
                    // optional slots are null.
                    ConsumerComposeUtilsKt.ProfileItemCard(
                        StringResources.format(R.string.call_with_person, arrayOf<Any?>(tradeName ?: ""), composer),
                        null, null, receiverFunction, null, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val dispute = b as Dispute
                val onAction = c as Function0<Unit>
                RenviMex.DisputeBox(dispute, onAction, op as Composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val bookingStep = b as BookingStep
                val onAction = c as Function1<Any?, Unit>
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    // The column's modifier takes contentStartPadding and contentBottomPadding,
                    // with zeros in the two middle positions.
                    val modifier = androidx.compose.foundation.layout.c_2.s(
                        Modifier, RenviMex.contentStartPadding, 0.0f, 0.0f, RenviMex.contentBottomPadding, 6
                    )
                    // The column layout is built by hand: children are spaced 8.dp apart and
                    // aligned to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                    // The key hash, the composition local map and the materialized modifier are
                    // read before the node is started, so they can be written into it below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    // With a null applier, invalidApplier() is called before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and then the local map are passed to h2_2.x, each
                    // alongside its own node constant, before any child is emitted.
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The composite key hash is written only while inserting, or when it differs
                    // from the value in the current slot. An unchanged recomposition therefore
                    // leaves it alone.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    // This cast requires a ConfirmBookingStep. Any other BookingStep throws
                    // ClassCastException here, after the node has already been started.
                    val step = bookingStep as BookingStep.Confirmation.ConfirmBookingStep
                    val bodyKey: Int
                    val bodyRes: Int
                    // The body text depends on the subtype: upfront, hold full, hold and charge
                    // upfront, or card check. Each subtype has its own group key for
                    // groupedStringResource. Any other ConfirmBookingStep subtype throws the error
                    // built by BranchErrors.noMatchingBranch.
                    if (step is BookingStep.Confirmation.ConfirmBookingStep.ConfirmBookingPaymentStep.ConfirmBookingUpfrontStep) {
                        bodyKey = 239770359
                        bodyRes = R.string.job_details_booking_tracker_confirm_booking_upfront_body
                    } else if (step is BookingStep.Confirmation.ConfirmBookingStep.ConfirmBookingPaymentStep.ConfirmBookingHoldFullStep) {
                        bodyKey = 239775097
                        bodyRes = R.string.job_details_booking_tracker_confirm_booking_hold_full_body
                    } else if (step is BookingStep.Confirmation.ConfirmBookingStep.ConfirmBookingPaymentStep.ConfirmBookingHoldAndChargeUpfrontStep) {
                        bodyKey = 239780295
                        bodyRes = R.string.job_details_booking_tracker_confirm_booking_hold_and_charge_upfront_body
                    } else {
                        if (step !is BookingStep.Confirmation.ConfirmBookingStep.ConfirmBookingCardCheckStep) {
                            throw BranchErrors.noMatchingBranch(239768410, composer, false)
                        }
                        bodyKey = 239785082
                        bodyRes = R.string.job_details_booking_tracker_confirm_booking_card_check_body
                    }
                    RenviMex.BodyText(
                        0, 2, composer, ComposeOutlines.groupedStringResource(composer, bodyKey, bodyRes, composer, false), null
                    )
                    val ctaKey: Int
                    val ctaRes: Int
                    // The call to action has two outcomes. All three payment variants share
                    // confirm_booking_cta through their common ConfirmBookingPaymentStep parent,
                    // while a card check gets secure_booking_cta.
                    if (step is BookingStep.Confirmation.ConfirmBookingStep.ConfirmBookingPaymentStep) {
                        ctaKey = -1116501062
                        ctaRes = R.string.confirm_booking_cta
                    } else {
                        if (step !is BookingStep.Confirmation.ConfirmBookingStep.ConfirmBookingCardCheckStep) {
                            throw BranchErrors.noMatchingBranch(-1116503130, composer, false)
                        }
                        ctaKey = -1116497959
                        ctaRes = R.string.secure_booking_cta
                    }
                    val cta = ComposeOutlines.groupedStringResource(composer, ctaKey, ctaRes, composer, false)
                    // The non-short-circuit or makes both comparisons run. The StepClickAction is
                    // rebuilt on first composition or when either the action or the step has
                    // changed; otherwise the stored handler is reused.
                    val changed = composer.changed(onAction) or composer.changed(bookingStep)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = StepClickAction(onAction, bookingStep, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonsKt.PrimaryButton(cta, null, false, false, null, onClick as Function0<Unit>, composer, 0, 30)
                    // This closes the node opened by startReusableNode, after the body text and
                    // the button have been emitted into it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val jobDetails = b as JobDetails
                val profileNavigationAction = c as Function1<Any?, Unit>
                JobDetailsActions.Actions(jobDetails, profileNavigationAction, op as Composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val buttons = b as ArrayList<Any?>
                val function = c as Function0<Unit>
                val composer = op as Composer
                JobDetailsActions.ActionButtons(buttons, function, composer, updateChangedFlags(49))
                return Unit
            }
            18 -> {
                // This branch is not composable. The invocation arguments are a JobRequest and
                // NavigationOptions, and the adapter receives parameters built from the captured
                // AddTradesParams. A null trades list becomes an empty list, while the job id and
                // job type pass through unchanged.
                val profileNavigationAction = b as NavActionAdapter
                val bookingSrc = c as AddTradesParams
                val jobRequested = op as JobRequest
                val navOptions = up as NavigationOptions
                profileNavigationAction.invoke(
                    ValmeRenParams(bookingSrc.jobId, bookingSrc.trades ?: emptyList(), jobRequested, bookingSrc.jobType),
                    navOptions
                )
                return Unit
            }
            19 -> {
                val paymentCompleteUiState = b as PaymentCompleteUiState
                val profileNavigationAction = c as NavControllerFunctionRef
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    // The receipt type shows a title card inside its own replace group. Any other
                    // type opens an empty group under a different key. The single endReplaceGroup
                    // below closes whichever group was started, so the two paths stay balanced.
                    if (paymentCompleteUiState.type == PaymentCompleteType.RECEIPT) {
                        composer.startReplaceGroup(917010875)
                        ConsumerComposeUtilsKt.ProfileItemCard(
                            StringResources.get(composer, R.string.payment_complete_receipt_title),
                            null, null, profileNavigationAction, null, null, composer, 0, 54
                        )
                    } else {
                        composer.startReplaceGroup(912709160)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val searchResultsState = b as SearchResultsState
                val receiverFunction = c as ReceiverActionFunction
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    // The subtitle formats the area into tradespeople_in_your_area. Here 1.0f
                    // fills the third slot, which the other ProfileItemCard calls leave null.
                    ConsumerComposeUtilsKt.ProfileItemCard(
                        searchResultsState.ui.title,
                        StringResources.format(R.string.tradespeople_in_your_area, arrayOf<Any?>(searchResultsState.ui.area()), composer),
                        1.0f, receiverFunction, null, null, composer, 384, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val signInState = b as SignInState
                val profileNavigationAction = c as Function1<Any?, Unit>
                val composer = op as ComposerImpl
                val i = up as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    // Matches case 2, with CrossfadeContent(9, …) wrapping the navigation action
                    // under its own key.
                    ChatUiUtils.AnimatedValueContent(
                        signInState.ui, null, null,
                        ComposableLambdaFactory.remember(-148369879, CrossfadeContent(9, profileNavigationAction), composer),
                        composer, 3072, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val buttonStyle = b as ButtonStyle
                val onAction = c as Function0<Unit>
                val composer = op as Composer
                // The style and callback go straight to FeedbackButton, without checking up first.
                FeedbackComponentsKt.FeedbackButton(buttonStyle, onAction, composer, updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val preview = b as Attachment
                val modifier = c as Modifier
                val composer = op as Composer
                // The attachment and modifier are forwarded as they are; any change to the preview
                // is handled inside AttachmentPreview.
                FileUploadActions.AttachmentPreview(preview, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val components = b as List<Any?>
                val hostState = c as zc
                val composer = op as Composer
                // The components list is passed as a whole; an empty list is forwarded like any
                // other.
                ContentCardsComposables.ContentCardsList(components, hostState, composer, updateChangedFlags(49))
                return Unit
            }
            25 -> {
                val paymentCompleteType = b as PaymentCompleteType
                val actions = c as PaymentCompleteActions
                val composer = op as Composer
                // Cases 25 and 26 both take a PaymentCompleteType but differ in their second
                // value: an actions object here, a modifier in case 26.
                PaymentScreens.renderPaymentComplete(paymentCompleteType, actions, composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val paymentCompleteType = b as PaymentCompleteType
                val modifier = c as Modifier
                val composer = op as Composer
                ComposeHelpers.PaymentCompleteBanner(paymentCompleteType, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val service = b as TelvaVexDetail.Item.Service
                val onItemClick = c as Function0<Unit>
                // Cases 27 and 28 render the two TelvaVexDetail item kinds, a service card and a
                // show-more button, each paired with its own click function.
                TelvaVexItems.TelvaVexCard(service, onItemClick, op as Composer, updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val button = b as TelvaVexDetail.Item.ShowMore
                val function = c as Function0<Unit>
                val composer = op as Composer
                ShowMoreButtons.ShowMoreButton(button, function, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val gallery = b as Gallery
                val function = c as Function0<Unit>
                val context = op as ComposerImpl
                val i = up as Int
                if (context.T(i and 1, (i and 3) != 2)) {
                    // Media items are counted by mediaType ignoring case, so "Photo" and "PHOTO"
                    // both count. Items of any other type are counted in neither total.
                    val photoCount = gallery.galleryItems.count { it.mediaType.equals("photo", true) }
                    val photos: String?
                    if (photoCount <= 0) {
                        context.startReplaceGroup(-2011198948)
                        context.endReplaceGroup()
                        photos = null
                    } else {
                        context.startReplaceGroup(-2011198947)
                        photos = StringResources.format(R.string.trade_profile_photo_count, arrayOf<Any?>(photoCount), context)
                        context.endReplaceGroup()
                    }

                    val videoCount = gallery.galleryItems.count { it.mediaType.equals("video", true) }
                    var videos: String? = null
                    // Videos follow the same pattern, except that the group is closed once after
                    // the if rather than inside each branch.
                    if (videoCount <= 0) {
                        context.startReplaceGroup(-2010886437)
                    } else {
                        context.startReplaceGroup(-2010886436)
                        videos = StringResources.format(R.string.trade_profile_videos_count, arrayOf<Any?>(videoCount), context)
                    }
                    context.endReplaceGroup()

                    // Joining then trimming removes the stray space when one side is missing. For
                    // example, 3 photos and 0 videos give "<photo text> " before the trim and the
                    // photo text alone after it. No media at all gives an empty string.
                    val text = ((photos ?: "") + " " + (videos ?: "")).trim()
                    // The gallery title, the combined count text and the click function are the
                    // only values supplied to the card.
                    ConsumerComposeUtilsKt.ProfileItemCard(
                        gallery.galleryTitle, text, null, function, null, null, context, 0, 52
                    )
                } else {
                    context.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
