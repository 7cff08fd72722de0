package app.poll.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui.state.BlockedAndReported
import io.getstream.chat.android.models.SyncStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ralravan.consumer.R
import androidx.compose.ui.unit.dp
import app.chat.quickreply.QuickReplyDefaults
import app.chat.state.ConversationInteraction
import app.syledor.ConversationViewModel
import app.ui.state.ConversationState
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageState

/**
 * The loaded conversation: the trade in the top bar (its call button when it has a number), the
 * channel's messages oldest first (the user's own on the right), and the message row at the
 * bottom with the quick replies until the user has written. A long-pressed message opens its
 * options (MessageOptionsSheet) over the list; a delete is confirmed first, an edit or a reply shows
 * above the input until it is sent or cancelled. The input's attachment button opens the attachment
 * picker above the row; picked attachments are staged on the input and sent with the message. The top bar's
 * overflow (ConversationOverflowSheet) opens the trade's profile, blocks and reports the trade once confirmed,
 * or withdraws its request.
 */
@Composable
internal fun ConversationMessagesScaffold(
    onUserInteraction: (ConversationInteraction) -> Unit,
    viewModel: ConversationViewModel,
    listViewModel: MessageListViewModel,
    isShowingAttachments: Boolean,
    keyboardController: SoftwareKeyboardController?,
    isLargeScreen: Boolean,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    composerViewModel: MessageComposerViewModel,
    selectedMessageState: SelectedMessageState?,
    header: ConversationHeader,
    uiState: State<ConversationState>,
    isOptionsExpanded: MutableState<Boolean>,
    messageCount: Int,
    user: State<User?>,
) {
    val messages by listViewModel.messagesState.collectAsState()
    val items = messages.messageItems.filterIsInstance<MessageItemState>()
    var selectedQuickReply by remember { mutableStateOf(QuickReplyDefaults.None) }
    val onTradeClick = { viewModel.onTradeClick() }
    val selected = messages.selectedMessageState
    val listActions by listViewModel.messageActions.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    Box(modifier = Modifier.fillMaxSize()) {
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("ConversationScreen"),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) { TradeHeader(header, onTradeClick) }
                Row(modifier = Modifier.testTag("TradeActions")) { TradeContent(uiState.value.trade, viewModel, listViewModel, onTradeClick) }
                IconButton(onClick = { isOptionsExpanded.value = true; viewModel.onOptionsClick(listViewModel.channel) }, modifier = Modifier.testTag("ConversationOverflow")) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more_options))
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            if (uiState.value.ui is BlockedAndReported) {
                // Blocked and reported: nothing more is written to the trade.
                Text(
                    text = stringResource(R.string.conversation_trade_blocked_note),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 16.dp).testTag("TradeBlocked"),
                    color = MaterialTheme.colorScheme.error,
                )
            // A frozen channel takes no input (ConversationScaffoldContent: isInputEnabled).
            } else if (!listViewModel.channel.frozen) Column {
            // The quick actions while the channel's trade has a request on the job.
            if (uiState.value.trade?.opportunityId != null) QuickActionsRow(viewModel, composerViewModel, uiState.value)
            if (isShowingAttachments) AttachmentPickerPanel(attachmentsPickerViewModel, composerViewModel)
            ComposerModeBanner(composerViewModel)
            MessageRow(
                composerViewModel,
                attachmentsPickerViewModel,
                Modifier.testTag("MessageRow"),
                showQuickReplies = items.none { it.isMine },
                initialMessage = "",
                onQuickReplySelected = { selectedQuickReply = it },
                selectedQuickReply = selectedQuickReply,
                onSendClick = {
                    keyboardController?.hide()
                    viewModel.onMessageSent()
                },
                onAttachmentsClick = { attachmentsPickerViewModel.changeAttachmentState(!isShowingAttachments) },
            )
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).testTag("MessageList"),
            contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items, key = { it.message.id }) { item ->
                // A trade's smart message shows as its card.
                SmartMessageItem(item.message, uiState.value.trade?.name ?: header.title, viewModel, { id -> items.firstOrNull { it.message.id == id }?.message }) {
                    MessageBubble(item) { listViewModel.selectMessage(item.message) }
                }
            }
        }
    }
        if (uiState.value.showConfirmShareAddress) ConfirmShareAddressSheet(viewModel)
        if (selected != null) {
            keyboardController?.hide()
            MessageOptionsSheet(listViewModel, composerViewModel, selected, viewModel::onReportMessageClick, Modifier)
        }
        listActions.filterIsInstance<Delete>().firstOrNull()?.let { DeleteMessageDialog(listViewModel, it) }
        if (isOptionsExpanded.value) {
            ConversationOverflowSheet(viewModel, header.title, uiState.value) { isOptionsExpanded.value = false }
        }
        // As TradeChatContent: the flag alone is not enough, no confirmation while the trade is unknown.
        val trade = uiState.value.trade
        if (uiState.value.showConfirmReportTrade && trade != null) {
            ReportTradeDialog(trade.name, viewModel::onConfirmReportAndBlock, viewModel::onCloseReportAndBlock)
        }
    }
    val snackbarMessage by viewModel.snackbarManager.message.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(snackbarMessage) {
        val message = snackbarMessage ?: return@LaunchedEffect
        // Cleared once shown: clearing it first would change this effect's key and cancel it.
        snackbarHostState.showSnackbar(context.getString(message))
        viewModel.snackbarManager.shown()
    }
}

/**
 * The top bar's overflow, by the rules of TradeChatContent menu: the trade's
 * profile; block and report unless the trade is blocked already; withdraw the request while it is
 * still open (requestStatuses). A picked option closes it, as does a tap outside or back.
 */
@Composable
private fun ConversationOverflowSheet(viewModel: ConversationViewModel, label: String, state: ConversationState, onDismiss: () -> Unit) {
    val trade = state.trade
    val canWithdraw = trade?.opportunityId != null &&
        with(app.model2.OpportunityStatusSets) { trade.tradeToOpportunityStatus() } in app.model2.OpportunityStatusSets.requestStatuses
    val options = listOfNotNull(
        Triple(stringResource(R.string.btn_view_trade_profile), "ConversationViewProfile", viewModel::onTradeClick),
        if (!state.tradeAlreadyBlocked) Triple(stringResource(R.string.btn_block_and_report_tradesperson), "ConversationBlockAndReport", viewModel::onBlockAndReportClick) else null,
        if (canWithdraw) Triple(stringResource(R.string.btn_withdraw_request), "ConversationWithdraw", viewModel::onWithdrawRequestClick) else null,
    )
    BackHandler(onBack = onDismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss)
            .testTag("ConversationOptions"),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(text = label, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                options.forEach { (title, tag, onClick) ->
                    Text(
                        text = title,
                        color = if (tag == "ConversationWithdraw") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onDismiss()
                                onClick()
                            }
                            .padding(horizontal = 16.dp, vertical = 14.dp)
                            .testTag(tag),
                    )
                }
            }
        }
    }
}

/** Block and report's confirmation: the trade is reported and blocked on Block and report, kept on Cancel. */
@Composable
private fun ReportTradeDialog(tradeName: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.btn_block_and_report_tradesperson)) },
        text = { Text(stringResource(R.string.conversation_block_and_report_body, tradeName)) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("ConfirmReportTrade")) {
                Text(stringResource(R.string.conversation_block_and_report_confirm), color = MaterialTheme.colorScheme.error)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, modifier = Modifier.testTag("CancelReportTrade")) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The reply or edit the composer holds, above the input, with its cancel. */
@Composable
private fun ComposerModeBanner(composerViewModel: MessageComposerViewModel) {
    val actions by composerViewModel.messageActions.collectAsState()
    val action = actions.firstOrNull { it is Edit || it is Reply } ?: return
    Row(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(horizontal = horizontalPadding).testTag("ComposerMode"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (action is Edit) stringResource(R.string.stream_compose_edit_message) else stringResource(R.string.conversation_reply_to, action.message.user.name, action.message.text),
            modifier = Modifier.weight(1f),
            maxLines = 1,
        )
        TextButton(onClick = composerViewModel::dismissMessageActions) { Text(stringResource(R.string.cancel)) }
    }
}

private val horizontalPadding = 16.dp

/** A message: its text (or that it was deleted), the message it replies to and whether it was edited; long-pressed, its options. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageBubble(item: MessageItemState, onLongClick: () -> Unit) {
    val message = item.message
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = if (item.isMine) Alignment.End else Alignment.Start) {
        message.replyTo?.takeIf { message.deletedAt == null }?.let { quoted ->
            Text(text = quoted.text, style = MaterialTheme.typography.bodySmall, maxLines = 1, modifier = Modifier.testTag("Quoted:${message.id}"))
        }
        if (message.deletedAt == null) Column(
            modifier = Modifier.combinedClickable(onClick = {}, onLongClick = onLongClick),
            horizontalAlignment = if (item.isMine) Alignment.End else Alignment.Start,
        ) { MessageAttachments(message) }
        if (message.text.isNotEmpty() || message.attachments.isEmpty() || message.deletedAt != null) Text(
            text = if (message.deletedAt != null) stringResource(R.string.conversation_message_deleted) else message.text,
            modifier = Modifier
                .testTag("Message:${item.message.id}")
                .combinedClickable(onClick = {}, onLongClick = onLongClick)
                .background(
                    if (item.isMine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(12.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
        )
        if (message.syncStatus == SyncStatus.FAILED_PERMANENTLY) {
            Text(text = stringResource(R.string.conversation_message_not_sent), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("Failed:${message.id}"))
        }
        if (message.messageTextUpdatedAt != null && message.deletedAt == null) {
            Text(text = stringResource(R.string.stream_compose_message_list_footnote_edited), style = MaterialTheme.typography.labelSmall, modifier = Modifier.testTag("Edited:${message.id}"))
        }
    }
}

/**
 * The message input: what the composer holds, edited in place. It reports the send it stands for
 * on each composition: the composer's text and staged attachments as a new message (the chat
 * client refuses one with neither), as the message row's send box calls it.
 */
@Composable
internal fun MessageInputField(
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    onAttachmentsClick: () -> Unit,
    onSendHandlerChanged: ((MessageComposerViewModel) -> Unit) -> Unit,
) {
    val input by composerViewModel.input.collectAsState()
    onSendHandlerChanged { composer -> composer.sendMessage(composer.buildNewMessage(composer.input.value, composer.selectedAttachments.value)) }
    Column {
        StagedAttachments(composerViewModel)
        TextField(
            value = input,
            onValueChange = composerViewModel::setMessageInput,
            modifier = Modifier.fillMaxWidth().testTag("MessageInput"),
            placeholder = { Text(stringResource(R.string.conversation_message_input_placeholder)) },
            leadingIcon = {
                IconButton(onClick = onAttachmentsClick, modifier = Modifier.testTag("AttachmentsButton")) {
                    Icon(icons.AppIcons.attach, contentDescription = stringResource(R.string.stream_compose_attachments))
                }
            },
        )
    }
}

/**
 * The quick actions (QuickActionCatalog) under the messages.
 * A picked action stays selected; one with a message puts it in the input (the reminder), sharing
 * the address asks to confirm (ConfirmShareAddressSheet).
 */
@Composable
private fun QuickActionsRow(viewModel: ConversationViewModel, composerViewModel: MessageComposerViewModel, state: ConversationState) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val message = state.selectedQuickAction?.message
    androidx.compose.runtime.LaunchedEffect(message) { message?.let { composerViewModel.setMessageInput(context.getString(it)) } }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 4.dp).testTag("QuickActions"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        app.chat.quickactions.QuickActionCatalog.quickActions.forEach { action ->
            androidx.compose.material3.AssistChip(
                onClick = { ActionHandler(viewModel, 1)(action) },
                label = { Text(stringResource(action.title)) },
                modifier = Modifier.testTag("QuickAction:${action.actionType.name}"),
            )
        }
    }
}

/**
 * As ShareSheet (app/address/share): Share sends the job's address to
 * the trade, Cancel (or dismissing the sheet) leaves it unshared.
 */
@Composable
private fun ConfirmShareAddressSheet(viewModel: ConversationViewModel) {
    val analytics = app.analytics.LocalAnalytics.current
    app.address.share.ShareSheet({ viewModel.onShareAddressConfirmed(analytics) }, viewModel::dismissDialog, androidx.compose.runtime.currentComposer, 0)
}
