/*
 * Holds a dispatch index, five untyped argument slots and a changed-flags value, and when the
 * Compose runtime invokes it with a Composer, it calls the composable picked by the index with the
 * slots cast back to that composable's parameter types. Indexes 0 through 28 each select one
 * composable, and any other index falls through to ErrorMessage. Each secondary constructor fixes
 * which parameter goes into which slot, and that layout must match the casts in the branch of the
 * same index. In most layouts the leading argument goes to fourth. The fields are read-only, so
 * every restart reuses the captured arguments.
 */
package app.chat.compose

import androidx.compose.material3.c9_2
import androidx.compose.material3.gc_2
import androidx.compose.material3.kf_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.oc
import androidx.compose.material3.q7_2
import androidx.compose.material3.rf_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.BrisaRoNavState
import app.actions2.ConfirmationContent
import app.appointment.AddToCalendarMenu
import app.appointment.AppointmentConfirmedScaffold
import app.booking.BookTradeViewModel
import app.mirotra.DisputeBottomSheet2
import app.mirotra.DisputePromptState2
import app.chat.channels.ChannelsState
import app.chat.compose3.CancelConfirmSheet
import app.chat.compose3.CommandSuggestionItem
import app.chat.compose3.WithdrawRequestSheet
import app.chat.event.ChatEventHandler
import app.chat.media.ConversationMediaSelectionScaffolds
import app.chat.model.RequestId
import app.common2.FormFieldUtils
import app.consumer.ReviewsState
import app.conversation.ConversationActions
import app.conversation.ConversationCallbacks
import app.conversation.ConversationFilter
import app.conversation.ConversationSettings
import app.core.PreferredTimeLimitChoice
import app.core.ScreenNavigator
import app.core.WithFlowContext
import app.errors.ErrorDetails
import app.errors.ui.ErrorMessage
import app.marketing.MarketingPreferencesState
import app.marketing.ui2.MarketingPreferencesContent
import app.registration.UtmViewModel
import fp.RegistrationScreen
import app.requestquote.PellaRoDetails
import app.requestquote.state.UnsubscribeState
import app.requestquote.ui.RequestAQuoteNewFlowState
import app.requestreview.RequestReviewNavState
import app.requestreview.ui.RequestReview
import app.search.results.ShowSearchResultsContent
import app.ui.ScreenState
import app.ui.checkout.AddressScreenContent
import app.ui.checkout.state.AddressScreensLegacyAddress
import app.ui.components.TradeList
import app.ui.screens.ScreenLayoutRepro
import app.ui.toolbar.TopAppBar
import com.ralravan.consumer.core.model.assistant.AssistantSession
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.consumer.feature.inbox.view.component.InboxContent
import com.ralravan.consumer.feature.search.search.model.SearchMode
import feature.profile.ContactDetailsState
import feature.profile.ui.ContactDetailsScreen
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User
import androidx.compose.material3.g
import z7.g

/**
 * Restart lambda that calls one of several composables again with the arguments it captured.
 */
class ComposableDispatcher private constructor(
    val dispatchIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Index 15 keeps the arguments in declaration order, painter in first through onClick in
     * fifth, which is how branch 15 reads them back.
     */
    constructor(
        painter: d2.b_2,
        modifier: Modifier,
        colorFilter: y1.t1_2,
        contentDescription: String,
        onClick: () -> Unit,
        changedFlags: Int,
    ) : this(15, painter, modifier, colorFilter, contentDescription, onClick, changedFlags)

    /**
     * Index 14 puts state in fourth and onBackClick in fifth, and fills first, second and third
     * with the three String callbacks in order.
     */
    constructor(
        state: ReviewsState,
        onBackClick: () -> Unit,
        onMarkReviewAsHelpful: (String) -> Unit,
        onNavigateToSolmeRex: (String) -> Unit,
        onViewAttachment: (String) -> Unit,
        changedFlags: Int,
    ) : this(14, onMarkReviewAsHelpful, onNavigateToSolmeRex, onViewAttachment, state, onBackClick, changedFlags)

    /**
     * Index 28 puts command in fourth, onCommandClicked in first and the modifier in second. The
     * two custom-content lambdas go to third and fifth and may be null, because branch 28 casts
     * those slots to nullable types.
     */
    constructor(
        command: Command,
        modifier: Modifier,
        onCommandClicked: (Command) -> Unit,
        itemContent: ((Any?, Any?, Any?, Any?) -> Unit)?,
        suggestionContent: ((Any?, Any?, Any?, Any?) -> Unit)?,
        changedFlags: Int,
    ) : this(28, onCommandClicked, modifier, itemContent, command, suggestionContent, changedFlags)

    /**
     * The caller passes the index. The layout is value to fourth, onBack to fifth, the two
     * callbacks to first and second, and extra to third. The index must name a branch that reads
     * its slots in this order.
     */
    constructor(
        value: Any?,
        onBack: () -> Unit,
        firstCallback: Function<*>,
        secondCallback: Function<*>,
        extra: Any?,
        changedFlags: Int,
        dispatchIndex: Int,
    ) : this(dispatchIndex, firstCallback, secondCallback, extra, value, onBack, changedFlags)

    /**
     * The caller passes the index. The layout is value to fourth, secondValue to first, onDismiss
     * to fifth, onConfirm to second, and extra to third. Branch 7 reads state, onStateChange,
     * onDismiss, onConfirm and sheet state in exactly this arrangement.
     */
    constructor(
        value: Any?,
        secondValue: Any?,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        extra: Any?,
        changedFlags: Int,
        dispatchIndex: Int,
    ) : this(dispatchIndex, secondValue, onConfirm, extra, value, onDismiss, changedFlags)

    /**
     * This is the most general layout: the leading value goes to fourth, and the remaining four
     * values fill first, second, third and fifth in order. With index 16, for example,
     * visitMessage lands in fourth and tradeName in first, as branch 16 expects.
     */
    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        changedFlags: Int,
        dispatchIndex: Int,
    ) : this(dispatchIndex, secondValue, thirdValue, fourthValue, value, fifthValue, changedFlags)

    /**
     * The layout is value to fourth, secondValue to first, modifier to second, thirdValue to
     * third, and callback to fifth. Branches 2 and 8 read a Modifier from second and a lambda from
     * fifth this way.
     */
    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        callback: Function<*>,
        modifier: Modifier,
        changedFlags: Int,
        dispatchIndex: Int,
    ) : this(dispatchIndex, secondValue, modifier, thirdValue, value, callback, changedFlags)

    /**
     * Index 1 puts chatState in first, modifier in second, eventHandler in third, state in fourth
     * and onClick in fifth.
     */
    constructor(
        state: n3.r0_2,
        onClick: () -> Unit,
        modifier: Modifier,
        chatState: ChatState2,
        eventHandler: ChatEventHandler,
        changedFlags: Int,
    ) : this(1, chatState, modifier, eventHandler, state, onClick, changedFlags)

    /**
     * Index 5 puts style in fourth, the two content values in first and fifth, config in third and
     * modifier in second.
     */
    constructor(
        style: n3.r0_2,
        firstContent: o1.b_2,
        config: kf_2,
        modifier: Modifier,
        secondContent: o1.b_2,
        changedFlags: Int,
    ) : this(5, firstContent, modifier, config, style, secondContent, changedFlags)

    /**
     * Index 22 puts the view model in fourth, the back-stack entry in first, the navigator in
     * second, content in third and onNavigateBack in fifth.
     */
    constructor(
        viewModel: BookTradeViewModel,
        navController: androidx.navigation.NavBackStackEntry,
        navigator: ScreenNavigator,
        onNavigateBack: (Any?) -> Unit,
        content: (Any?, Any?, Any?) -> Unit,
        changedFlags: Int,
    ) : this(22, navController, navigator, content, viewModel, onNavigateBack, changedFlags)

    /**
     * Index 6 puts title in first and onNavigationClick in fifth. Here fourth holds the
     * onActionClick callback instead of a leading state value.
     */
    constructor(
        modifier: Modifier,
        onNavigationClick: () -> Unit,
        onActionClick: () -> Unit,
        actions: (Any?, Any?, Any?) -> Unit,
        title: o1.b_2,
        changedFlags: Int,
    ) : this(6, title, modifier, actions, onActionClick, onNavigationClick, changedFlags)

    /**
     * Index 3 fills the slots in the order branch 3 reads them. A null validationError is kept,
     * because that branch casts third to ValidationError?.
     */
    constructor(
        modifier: Modifier,
        profileField: ProfileField,
        value: String,
        validationError: ValidationError?,
        supportingText: (Any?, Any?) -> Unit,
        changedFlags: Int,
    ) : this(3, profileField, modifier, validationError, value, supportingText, changedFlags)

    /**
     * Index 26 puts session in first, modifier in second, reviews in third, listState in fourth
     * and onTradeClick in fifth.
     */
    constructor(
        modifier: Modifier,
        listState: h0.e0_2,
        session: AssistantSession,
        reviews: Map<String?, Any?>,
        onTradeClick: (Any?) -> Unit,
        changedFlags: Int,
    ) : this(26, session, modifier, reviews, listState, onTradeClick, changedFlags)

    /**
     * Generic types are erased at runtime. So casts to function types check only the arity, and
     * casts to List<*> or Map<String?, Any?> check only the raw type. A wrongly typed parameter or
     * element fails later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch forwards the stored changedFlags with bit 0x1 set through
        // updateChangedFlags, so the restarted composable runs its body instead of skipping it. An
        // index above 28 reaches ErrorMessage, which fails its cast unless fourth holds an
        // ErrorDetails.
        when (dispatchIndex) {
            // Index 0 reads text from fourth and the chat state from first. The media callback in
            // third must take three arguments.
            0 -> ChatInputBar2(
                text = fourth as String,
                chatState = first as ChatState2,
                input = second as Modifier,
                onMediaSelected = third as (String, Any?, Any?) -> Unit,
                onMediaClick = fifth as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Branch 1 passes the ChatState2 from first as the context parameter.
            1 -> ChatMessageList(
                state = fourth as n3.r0_2,
                onClick = fifth as () -> Unit,
                modifier = second as Modifier,
                context = first as ChatState2,
                eventHandler = third as ChatEventHandler,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Index 2 takes the pending Attachment from fourth and the attachment list from first,
            // whose element type is not checked here.
            2 -> ConversationMediaSelectionScaffolds.MediaSendConfirmationOverlay(
                pending = fourth as Attachment,
                attachments = first as List<*>,
                onMediaSelected = third as (Any?, Any?) -> Unit,
                onDismiss = fifth as () -> Unit,
                input = second as Modifier,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // In this branch only third, the validation error, may be null.
            3 -> FormFieldUtils.EditableProfileTextField(
                modifier = second as Modifier,
                profileField = first as ProfileField,
                value = fourth as String,
                validationError = third as ValidationError?,
                supportingText = fifth as (Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Index 4 passes the slots by position, starting with the ColorScheme from fourth and
            // then first, second, third and fifth.
            4 -> q7_2.a(
                fourth as ColorScheme,
                first as c9_2,
                second as gc_2,
                third as rf_2,
                fifth as o1.b_2,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Branch 5 reads the slots in the order fourth, first, third, second, fifth.
            5 -> androidx.compose.material3.internal.l_2.b(
                fourth as n3.r0_2,
                first as o1.b_2,
                third as kf_2,
                second as Modifier,
                fifth as o1.b_2,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Both click handlers are () -> Unit, so a swap of fourth and fifth would pass the
            // casts and silently exchange the handlers.
            6 -> TopAppBar(
                modifier = second as Modifier,
                onNavigationClick = fifth as () -> Unit,
                onActionClick = fourth as () -> Unit,
                actions = third as (Any?, Any?, Any?) -> Unit,
                title = first as o1.b_2,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The state in fourth is nullable here, and the sheet state comes from third.
            7 -> DisputeBottomSheet2(
                state = fourth as DisputePromptState2?,
                onStateChange = first as (Any?) -> Unit,
                onDismiss = fifth as () -> Unit,
                onConfirm = second as () -> Unit,
                sheetState = third as oc,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Index 8 takes the current User from first, the channels state from fourth and the
            // list state from third.
            8 -> InboxContent(
                state = fourth as ChannelsState,
                currentUser = first as User,
                listState = third as h0.e0_2,
                onChannelClick = fifth as (Any?) -> Unit,
                input = second as Modifier,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The three String handlers are bound only by position from first, second and third,
            // and the casts cannot tell them apart.
            9 -> ContactDetailsScreen(
                state = fourth as ContactDetailsState,
                onBackClick = fifth as () -> Unit,
                onFirstNameChange = first as (String) -> Unit,
                onSecondNameChange = second as (String) -> Unit,
                onEmailChange = third as (String) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Only state and navigator are required here. The lambdas in second, third and fifth
            // may be null.
            10 -> ScreenLayoutRepro(
                state = fourth as ScreenState,
                navigator = first as ScreenNavigator,
                onBackClick = second as ((Any?) -> Unit)?,
                fab = third as ((Any?) -> Unit)?,
                content = fifth as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Every slot in this branch is cast to a nullable type, so any slot may be null.
            11 -> ConfirmationContent(
                state = fourth as BrisaRoNavState?,
                otpValue = first as ((String) -> Unit)?,
                tncsChecked = second as ((Boolean) -> Unit)?,
                onConfirmClick = third as ((Any?) -> Unit)?,
                onTermsClicked = fifth as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The RequestId from fourth is passed as state. The other four objects come from
            // first, second, third and fifth.
            12 -> app.chat.compose2.MessagesContent(
                state = fourth as RequestId,
                callbacks = first as ConversationCallbacks,
                filter = second as ConversationFilter,
                settings = third as ConversationSettings,
                actions = fifth as ConversationActions,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The back-stack entry is in fourth, and the resolved-action callback is in fifth.
            13 -> RegistrationScreen(
                navController = fourth as androidx.navigation.NavBackStackEntry,
                utmViewModel = first as UtmViewModel,
                signInSource = second as SignInSource,
                flowContext = third as WithFlowContext,
                onActionResolved = fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Branch 14 reads the layout of the reviews constructor.
            14 -> app.consumer.trade.review.TradeAllReviewsScreen(
                state = fourth as ReviewsState,
                onBackClick = fifth as () -> Unit,
                onMarkReviewAsHelpful = first as (String) -> Unit,
                onNavigateToSolmeRex = second as (String) -> Unit,
                onViewAttachment = third as (String) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Branch 15 is the only branch that reads first through fifth in order, matching its
            // constructor.
            15 -> app.chat.services.PainterImage(
                painter = first as d2.b_2,
                modifier = second as Modifier,
                colorFilter = third as y1.t1_2,
                contentDescription = fourth as String,
                onClick = fifth as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Four String slots feed this branch, so a wrong order passes every cast and only
            // shows on screen.
            16 -> AppointmentConfirmedScaffold(
                visitMessage = fourth as String,
                tradeName = first as String,
                bookingReference = second as String,
                appointmentTime = third as String,
                dispatchEvent = fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The three String slots fourth, first and second are bound by position. The calendar
            // callback is in third.
            17 -> AddToCalendarMenu(
                appointmentDate = fourth as String,
                appointmentTimeDisplay = first as String,
                tradeBusinessName = second as String,
                onCalendarSelected = third as (Any?) -> Unit,
                onDismissRequest = fifth as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The trades list is in fourth, and the search mode in third is the only other value
            // that is not a lambda.
            18 -> ShowSearchResultsContent(
                visibleTrades = fourth as List<*>,
                onTradeClick = first as (Any?) -> Unit,
                onFavouriteClick = second as (Any?) -> Unit,
                searchMode = third as SearchMode,
                onSearchModeChange = fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // State, navigator and details are required here. The lambdas in third and fifth may
            // be null.
            19 -> RequestAQuoteNewFlowState(
                state = fourth as UnsubscribeState,
                navigator = first as ScreenNavigator,
                details = second as PellaRoDetails,
                onAction = third as ((Any?) -> Unit)?,
                onNavigate = fifth as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Every slot is nullable in this branch, including the state in fourth and the choice
            // in first.
            20 -> RequestReview(
                state = fourth as RequestReviewNavState?,
                onRateSliderValueChangeFinished = fifth as (() -> Unit)?,
                timeLimitChoice = first as PreferredTimeLimitChoice?,
                onExperienceRateChange = second as ((Boolean) -> Unit)?,
                onRateSliderValueChange = third as ((Float) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Re-invokes the captured composable lambda itself.
            21 -> (fourth as o1.b_2).g(
                first,
                second,
                third,
                fifth,
                composer,
                updateChangedFlags(changedFlags) or 0x1,
            )

            // Branch 22 reads the layout of the view-model constructor, with content in third and
            // onNavigateBack in fifth.
            22 -> app.prileno.route.PrileNoScreen(
                viewModel = fourth as BookTradeViewModel,
                navController = first as androidx.navigation.NavBackStackEntry,
                navigator = second as ScreenNavigator,
                onNavigateBack = fifth as (Any?) -> Unit,
                content = third as (Any?, Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The three callbacks in second, third and fifth share one function type, so the casts
            // do not check their order.
            23 -> AddressScreenContent(
                addressEntryMode = fourth as AddressScreensLegacyAddress,
                navigator = first as ScreenNavigator,
                onOpenPostcodeLookup = second as (Any?) -> Unit,
                onAddressSelected = third as (Any?) -> Unit,
                onReturnFromPostcodeLookup = fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Here onConfirm is read from first and onCancel from second. A layout that puts
            // onConfirm in second, as in branch 7, would bind it to onCancel.
            24 -> WithdrawRequestSheet(
                title = fourth as String,
                onDismiss = fifth as () -> Unit,
                onConfirm = first as () -> Unit,
                onCancel = second as () -> Unit,
                sheetState = third as oc,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // In this branch fourth holds the sheet state, not a title, and the details are in
            // first.
            25 -> CancelConfirmSheet(
                sheetState = fourth as oc,
                details = first as WithdrawRequestDetails,
                onDismiss = fifth as () -> Unit,
                onConfirm = second as () -> Unit,
                onCancel = third as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // Branch 26 reads the layout of the trade-list constructor.
            26 -> TradeList(
                input = second as Modifier,
                listState = fourth as h0.e0_2,
                session = first as AssistantSession,
                reviews = third as Map<String?, Any?>,
                onTradeClick = fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The three Boolean toggles are bound by position from first, second and third, and
            // the phone handler comes from fifth.
            27 -> MarketingPreferencesContent(
                state = fourth as MarketingPreferencesState,
                onEmailOptOutToggle = first as (Boolean) -> Unit,
                onSmsOptOutToggle = second as (
                    Boolean,
                ) -> Unit,
                onSmsPromoToggle = third as (Boolean) -> Unit,
                onPhoneNumberChanged = fifth as (String) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            // The two custom-content slots, third and fifth, may be null.
            28 -> CommandSuggestionItem(
                command = fourth as Command,
                input = second as Modifier,
                onCommandClicked = first as (Command) -> Unit,
                customCommandSuggestionItemContent = third as ((Any?, Any?, Any?, Any?) -> Unit)?,
                customCommandSuggestionContent = fifth as ((Any?, Any?, Any?, Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            else -> ErrorMessage(
                error = fourth as ErrorDetails,
                actionParams = first as PreferredTimeLimitChoice?,
                configureActionParams = second as ((PreferredTimeLimitChoice) -> Unit)?,
                onActionClick = third as ((PreferredTimeLimitChoice) -> Unit)?,
                onErrorHandled = fifth as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )
        }
    }
}
