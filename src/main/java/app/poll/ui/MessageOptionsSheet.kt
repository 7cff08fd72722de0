package app.poll.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.common.state.messages.Copy
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.Resend
import io.getstream.chat.android.ui.common.state.messages.MarkAsUnread
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageState
import androidx.compose.ui.res.stringResource
import com.ralravan.consumer.R

/**
 * A long-pressed message's options over the conversation, offered by the rules of
 * `SelectedMessageOptions` (`app/common2/ComposeComponentsKt.kt`): reply when the channel lets the
 * user quote, mark as unread when it lets them mark reads, copy for a text-only message, edit and
 * delete for the user's own message (edit for any message where the channel lets them edit any)
 * while it is within its 15-minute window and the channel allows it. A picked option goes to the
 * composer and the list, as there; resend for the user's own message the server refused (reply only
 * for one it holds), and report (Flag) for another member's message, which goes to the
 * conversation's report handler.
 */
@Composable
internal fun MessageOptionsSheet(
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
    selectedMessageState: SelectedMessageState,
    onReportMessageClick: (Message) -> Unit,
    modifier: Modifier,
) {
    val message = selectedMessageState.message
    val user by listViewModel.user.collectAsState()
    val ownCapabilities = selectedMessageState.ownCapabilities
    val isOwnMessage = message.user.id == user?.id
    val isTextOnly = message.text.isNotEmpty() && message.attachments.isEmpty()
    val hasLinks = message.attachments.any { it.titleLink != null || it.ogUrl != null }
    val canEdit = isOwnMessage && ownCapabilities.contains("update-own-message") || ownCapabilities.contains("update-any-message")
    val canDelete = isOwnMessage && ownCapabilities.contains("delete-own-message")
    val isSynced = message.syncStatus == SyncStatus.COMPLETED
    val isFailed = message.syncStatus == SyncStatus.FAILED_PERMANENTLY
    val options = listOfNotNull(
        if (isOwnMessage && isFailed) R.string.stream_compose_resend_message to Resend(message) else null,
        if (isSynced && ownCapabilities.contains("quote-message")) R.string.stream_compose_reply to Reply(message) else null,
        if (ownCapabilities.contains("read-events")) R.string.stream_compose_mark_as_unread to MarkAsUnread(message) else null,
        if (isTextOnly || hasLinks) R.string.stream_compose_copy_message to Copy(message) else null,
        if (canEdit && isWithinEditWindow(message)) R.string.stream_compose_edit_message to Edit(message) else null,
        if (!isOwnMessage) R.string.btn_report to Flag(message) else null,
        if (canDelete && isWithinEditWindow(message)) R.string.stream_compose_delete_message to Delete(message) else null,
    )
    val onMessageAction: (MessageAction) -> Unit = { action ->
        if (action is Flag) {
            listViewModel.removeOverlay()
            onReportMessageClick(action.message)
        } else {
            composerViewModel.performMessageAction(action)
            listViewModel.performMessageAction(action)
        }
    }
    BackHandler { listViewModel.removeOverlay() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(remember { MutableInteractionSource() }, null) { listViewModel.removeOverlay() }
            .testTag("MessageOptions"),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                options.forEach { (title, action) ->
                    Text(
                        text = stringResource(title),
                        color = if (action is Delete) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onMessageAction(action) }
                            .padding(horizontal = 16.dp, vertical = 14.dp)
                            .testTag("MessageOption:${action::class.simpleName}"),
                    )
                }
            }
        }
    }
}

/** As `isWithinEditWindow`: a message stays editable for 15 minutes after it was created. */
private fun isWithinEditWindow(message: Message): Boolean {
    val timestamp = message.createdAt ?: message.createdLocallyAt
    return timestamp != null && System.currentTimeMillis() - timestamp.time <= 900000L
}

/** The list's Delete waiting for its confirmation: deleted on Delete, kept on Cancel. */
@Composable
internal fun DeleteMessageDialog(listViewModel: MessageListViewModel, action: Delete) {
    AlertDialog(
        onDismissRequest = { listViewModel.dismissMessageAction(action) },
        title = { Text(stringResource(R.string.stream_compose_delete_message)) },
        text = { Text(stringResource(R.string.conversation_delete_message_body)) },
        confirmButton = {
            TextButton(onClick = { listViewModel.deleteMessage(action.message) }, modifier = Modifier.testTag("ConfirmDeleteMessage")) {
                Text(stringResource(R.string.conversation_delete_message_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = { listViewModel.dismissMessageAction(action) }) { Text(stringResource(R.string.cancel)) }
        },
    )
}
