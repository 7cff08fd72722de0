/*
 * Builds a chat conversation screen. ConversationScreen reads the view model's uiState and picks
 * one of three views: an initializing spinner, a loading step that starts loading the channel, or
 * the full message content. On top of that it adds a loading overlay, alert and error dialogs, and
 * a navigation effect that passes each navigation event to handleConversationNavigation.
 * MessagesContent gets the Stream list, composer and attachments picker view models from one
 * factory, builds the header once, fires the viewed and shown callbacks, and passes everything to
 * ConversationMessagesScaffold. The other composables are the pieces of the top bar and the input
 * row.
 */
package app.poll.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.analytics.LocalAnalytics
import app.analytics.LocalIsLargeScreen
import app.analytics.PageViewEffect
import app.syledor.ConversationViewModel
import app.chat.call.CallLauncher
import app.chat.call.TradeCallSheet
import app.chat.dialog.ConversationAlertDialog
import app.chat.dialog.ConversationErrorDialog
import app.chat.navigation.NavigationEffect
import app.chat.quickreply.QuickReply
import app.chat.quickreply.QuickReplyChips
import app.chat.quickreply.QuickReplyDefaults
import app.chat.state.ConversationContentState
import app.chat.state.ConversationDialogState
import app.navigation.Navigator
import app.ui.components.AppIconButton
import app.ui.components.Avatar
import app.ui.components.LoadingIndicator
import app.ui.components.LoadingOverlay
import app.ui.theme.AppChatTheme
import app.ui.theme.AppIcons
import app.ui.theme.appTypography
import app.ui.theme.horizontalContentPadding
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.trade.ContactDetail
import com.ralravan.frontendanalytics.PageId
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Shows the trade actions in the top bar. The call button appears only when the trade's contact
 * number is non-blank; it reports the click with the list's channel and opens the call sheet. The
 * info button is always shown and calls onTradeClick. The sheet is composed only for a non-null
 * trade, and a number chosen in it goes to viewModel.dialNumber.
 */
@Composable
internal fun TradeContent(
    trade: Trade?,
    viewModel: ConversationViewModel,
    listViewModel: MessageListViewModel,
    onTradeClick: () -> Unit,
) {
    // Remembered so the open flag survives recomposition, and passed to TradeCallSheet as the
    // state object rather than its value, so the button and the sheet share one flag.
    val showCallSheet = remember { mutableStateOf(false) }

    // Call trade sheet
    if (trade != null) {
        TradeCallSheet(
            trade,
            showCallSheet,
            null,
            onCall = { viewModel.dialNumber(it) },
        )
    }

    // Get trade contact
    val contactDetail: ContactDetail? = trade?.contacts
    // This is null when the trade, its contacts or the number is null; a null or blank number
    // hides the call button below.
    val contactNumber = contactDetail?.number

    // Call trade contact button, only shown when the trade has a number
    if (!contactNumber.isNullOrBlank()) {
        IconButton(
            onClick = {
                viewModel.onCallTradeClick(listViewModel.channel)
                showCallSheet.value = true
            },
        ) {
            Icon(Icons.Outlined.Call, contentDescription = null)
        }
    }

    // Navigate to trade screen
    IconButton(onClick = { onTradeClick() }) {
        Icon(Icons.Outlined.Info, contentDescription = null)
    }
}

/**
 * The navigator and the navigate lambdas are only forwarded to handleConversationNavigation.
 * navigateToBrisaRo defaults to a lambda that does nothing.
 */
@Composable
fun ConversationScreen(
    viewModel: ConversationViewModel,
    navigator: Navigator?,
    navigateToPaymentRequest: (String) -> Unit,
    navigateToPaymentComplete: (String, String) -> Unit,
    navigateToWithdrawRequest: (com.ralravan.consumer.core.model.job.WithdrawRequestDetails) -> Unit,
    navigateToSolmeRex: (String, String) -> Unit,
    navigateToReviewTrade: (String, String, String) -> Unit,
    navigateToCall: (com.ralravan.consumer.core.model.call.CallParams.Outgoing) -> Unit,
    onNavigationRequest: ((String) -> Unit)?,
    navigateToBrisaRo: (belberio.PaymentConfirmation) -> Unit = {},
) {
    // Push messaging page view
    PageViewEffect(PageId.MessagingScreen)

    val context = LocalContext.current
    // Remembered at screen level so the launcher can be handed to the navigation handler below.
    val callLauncher = CallLauncher.rememberLauncher()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Initializing shows only a spinner. Loading composes ConversationEffects, which starts the
    // channel load. Every other state, Loaded included, shows the messages.
    when (uiState.contentState) {
        ConversationContentState.Initializing -> LoadingIndicator(testTag = "INITIALIZING_PROGRESS_BAR")
        ConversationContentState.Loading -> ConversationEffects(viewModel)
        else -> MessagesContent(viewModel)
    }

    val dialog = uiState.dialog
    // The overlay takes a boolean on each recomposition, so it is visible exactly while the dialog
    // state is Loading; an Alert state instead shows ConversationAlertDialog, whose choices go
    // back to onUserInteraction.
    LoadingOverlay(dialog is ConversationDialogState.Loading)
    if (dialog is ConversationDialogState.Alert) {
        ConversationAlertDialog(dialog, viewModel::onUserInteraction)
    }
    // A failure with its actions (the job's load, the report): retry, cancel or dismiss.
    viewModel.errorState.collectAsStateWithLifecycle().value?.let { ConversationErrorDialog(it) }

    // onNavigationConsumed is passed along with the pending navigation so the view model is told
    // once the event has been handed to the handler.
    NavigationEffect(uiState.navigation, viewModel::onNavigationConsumed) { navigation ->
        handleConversationNavigation(
            navigation,
            callLauncher,
            navigateToPaymentRequest,
            navigateToPaymentComplete,
            navigator,
            navigateToWithdrawRequest,
            navigateToSolmeRex,
            context,
            navigateToReviewTrade,
            navigateToCall,
            onNavigationRequest,
            navigateToBrisaRo,
        )
    }
}

/**
 * The three Stream view models default to composeViewModel with the same factory and no key.
 * Within one ViewModelStoreOwner, this returns the same MessageListViewModel instance that
 * ConversationEffects passed to onChannelLoading during Loading.
 */
@Composable
internal fun MessagesContent(
    viewModel: ConversationViewModel,
    factory: MessagesViewModelFactory = viewModel.messagesViewModelFactory,
    listViewModel: MessageListViewModel = composeViewModel(MessageListViewModel::class.java, factory = factory),
    composerViewModel: MessageComposerViewModel = composeViewModel(MessageComposerViewModel::class.java, factory = factory),
    attachmentsPickerViewModel: AttachmentsPickerViewModel =
        composeViewModel(AttachmentsPickerViewModel::class.java, factory = factory),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val analytics = LocalAnalytics.current
    val user = listViewModel.user.collectAsState()
    val context = LocalContext.current
    // Built once from the channel and the user value at first composition. Because remember has no
    // keys, later changes to user do not rebuild the header.
    val header = remember { ConversationHeader(context, listViewModel.channel, user.value) }
    val isOptionsExpanded = remember { mutableStateOf(false) }
    val selectedMessageState = listViewModel.currentMessagesState.selectedMessageState
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Counts only entries of type MessageItemState; entries of other types in messageItems are
    // left out. For example, 5 items of which 3 are MessageItemState give 3.
    val messageCount = listViewModel.currentMessagesState.messageItems.filterIsInstance<MessageItemState>().size
    val isLargeScreen = LocalIsLargeScreen.current
    val isShowingAttachments = attachmentsPickerViewModel.isShowingAttachments
    val onUserInteraction = viewModel::onUserInteraction

    // The tracking effect is in composition only while the state is Loaded. Keyed on Unit, it runs
    // once each time the content enters Loaded.
    if (uiState.value.contentState is ConversationContentState.Loaded) {
        LaunchedEffect(Unit) {
            viewModel.trackConversationViewed(analytics, context, header)
        }
    }

    // Runs once when MessagesContent first composes, handing the list view model to the
    // conversation view model.
    LaunchedEffect(Unit) {
        viewModel.onMessagesShown(listViewModel)
    }

    AppChatTheme {
        ConversationMessagesScaffold(
            onUserInteraction,
            viewModel,
            listViewModel,
            isShowingAttachments,
            keyboardController,
            isLargeScreen,
            attachmentsPickerViewModel,
            composerViewModel,
            selectedMessageState,
            header,
            uiState,
            isOptionsExpanded,
            messageCount,
            user,
        )
    }
}

/**
 * This is the message input row, with optional quick-reply chips above it. Whenever
 * selectedQuickReply changes, the composer's input is replaced by that reply's text, built from
 * the context and initialMessage. Any text already typed is overwritten.
 */
@Composable
fun MessageRow(
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    modifier: Modifier,
    showQuickReplies: Boolean,
    initialMessage: String,
    onQuickReplySelected: (QuickReply) -> Unit,
    selectedQuickReply: QuickReply,
    onSendClick: () -> Unit,
    onAttachmentsClick: () -> Unit,
) {
    // Set by the input field, read by the send button
    var sendHandler: ((MessageComposerViewModel) -> Unit)? = null
    val context = LocalContext.current

    // Keyed on selectedQuickReply, so it also runs on first composition and fills the input with
    // the initial reply's text.
    LaunchedEffect(selectedQuickReply) {
        composerViewModel.setMessageInput(selectedQuickReply.text(context, initialMessage))
    }

    Column {
        // Only the two default replies, Primary and Secondary, are offered as chips.
        if (showQuickReplies) {
            QuickReplyChips(
                listOf(QuickReplyDefaults.Primary, QuickReplyDefaults.Secondary),
                selectedQuickReply,
                onQuickReplySelected,
            )
        }
        // The caller's modifier is chained after the background and padding, so its effects apply
        // inside the padded area.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = horizontalContentPadding())
                .then(modifier),
        ) {
            // Weights 6 and 1 split the row's width, giving the input field six sevenths and the
            // send icon one seventh.
            Surface(
                modifier = Modifier.weight(6f, true),
                shadowElevation = 0.dp,
            ) {
                MessageInputField(
                    composerViewModel,
                    attachmentsPickerViewModel,
                    onAttachmentsClick,
                    onSendHandlerChanged = { sendHandler = it },
                )
            }
            IconActionBox(
                Modifier.weight(1f, true).align(Alignment.CenterVertically),
                AppIcons.Send,
            ) {
                // The input field's handler runs before onSendClick, so the composer acts on the
                // message first. If no handler was set, only onSendClick runs.
                sendHandler?.invoke(composerViewModel)
                onSendClick()
            }
        }
    }
}

/**
 * Shows a clickable avatar and title that call onTradeClick. Clipping comes before clickable, so
 * the click feedback stays inside the 12dp rounded corners. The title wraps to at most two lines
 * and ends with an ellipsis.
 */
@Composable
fun TradeHeader(
    header: ConversationHeader,
    onTradeClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onTradeClick() },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(name = header.title, imageUrl = header.imageUrl)
        Text(
            text = header.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.appTypography.subtitle,
        )
    }
}

/**
 * Composed while the content state is Loading. It calls onChannelLoading once with the list view
 * model from the shared factory and shows a spinner meanwhile.
 */
@Composable
internal fun ConversationEffects(
    viewModel: ConversationViewModel,
    factory: MessagesViewModelFactory = viewModel.messagesViewModelFactory,
    listViewModel: MessageListViewModel = composeViewModel(MessageListViewModel::class.java, factory = factory),
) {
    LaunchedEffect(Unit) {
        viewModel.onChannelLoading(listViewModel)
    }
    LoadingIndicator()
}

/**
 * The AppIconButton's own onClick does nothing; the real action is attached to the Icon through
 * clickable with no indication, so that tap shows no ripple. The button is 24dp and centred in a
 * Box that takes the caller's modifier, such as the weight from MessageRow.
 */
@Composable
fun IconActionBox(
    modifier: Modifier,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source is kept across recompositions for the icon's
    // clickable.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier) {
        AppIconButton(
            onClick = {},
            modifier = Modifier.size(24.dp).align(Alignment.Center),
            enabled = true,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
            )
        }
    }
}
