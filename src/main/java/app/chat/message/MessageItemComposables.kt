/*
 * Builds the Compose pieces of one chat message row: the body, thread label, sender footer, avatar
 * slot, options sheet and the sync or read indicator. messageContent chooses one of three bodies
 * and falls through to messageItem for the normal case, which for the user's own messages calls
 * syncStatusIndicator to show delivery state. Nothing is kept between calls; each composable reads
 * only the state objects passed to it. The message's group position controls both the gap after a
 * message and whether the avatar or an equal-sized blank is drawn, so rows in one group stay
 * aligned.
 */
package app.chat.message

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.chat.options.MessageOptionsState
import app.chat.quickactions.QuickActionItem
import app.chat.sheet.OptionsSheetHost
import app.chat.ui2.ThreadRepliesLabel
import app.chat.ui2.TranslatedMessageLabel
import app.chat.upload.UploadingProgressFooter
import app.chat.visibility.OwnMessageVisibilityLabel
import app.common2.MessageTimestamp
import app.compose.util.InitialsAvatar
import app.compose.util.UnreadIcon
import app.poll.ui.AvatarData

import com.ralravan.consumer.R

import f0.d1_2

import io.getstream.chat.android.client.utils.message.isDeleted
import io.getstream.chat.android.compose.state.DateFormatType
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState

object MessageItemComposables {

    @Composable
    fun ColumnScope.messageContent(
        appearance: MessageItemState,
    ) {
        val message = appearance.message

        // an attachment of the message is still being uploaded
        val isUploading = message.attachments.any { it.uploadState is Attachment.UploadState.InProgress }

        // The upload check runs first, so a message with any in-progress attachment shows the
        // progress footer even if it has also been deleted.
        if (isUploading) {
            UploadingProgressFooter(
                message,
                Modifier.align(Alignment.End),
            )
        } else if (message.isDeleted() &&
            appearance.deletedMessageVisibility == DeletedMessageVisibility.VISIBLE_FOR_CURRENT_USER
        ) {
            // A deleted message gets this label only when visibility is VISIBLE_FOR_CURRENT_USER;
            // a deleted message under any other visibility falls through to the full messageItem.
            OwnMessageVisibilityLabel(message, null)
        } else {
            messageItem(appearance)
        }

        // Spacing between messages
        val groupPosition = appearance.groupPosition
        // The gap is 2.dp only when the position holds neither NONE nor BOTTOM, e.g. [TOP] or
        // [MIDDLE] gives 2.dp, while [BOTTOM] or [NONE] gives 4.dp, so the last message of a group
        // and a standalone message get the wider gap.
        Spacer(
            Modifier.size(
                if (!groupPosition.contains(MessagePosition.NONE) && !groupPosition.contains(MessagePosition.BOTTOM)) 2.dp
                else 4.dp
            )
        )
    }


    @Composable
    fun TextFieldContent(
        systemMessageState: SystemMessageItemState,
    ) {
        // System messages span the full width and are centred, showing only the raw message text
        // with no footer or avatar.
        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            text = systemMessageState.message.text,
            color = ChatTheme.colors.textLowEmphasis,
            textAlign = TextAlign.Center,
            style = ChatTheme.typography.footnoteBold,
        )
    }

    @Composable
    fun messageItem(
        messageItem: MessageItemState,
    ) {
        val message = messageItem.message
        val isMine = messageItem.isMine

        // thread replies label is shown outside of the thread view only
        val showThreadReplies = message.threadParticipants.isNotEmpty() &&
                !messageItem.isInThread

        // thread label
        if (showThreadReplies) {
            // replyCount is passed twice: once to pick the plural form and once as the format
            // argument, so 1 selects the singular string and 5 the plural one with "5" filled in.
            val replyCount = message.replyCount
            // Alignment follows ownership, so the label sits on the same side as the message
            // bubble.
            ThreadRepliesLabel(
                threadParticipants = message.threadParticipants,
                text = LocalContext.current.resources.getQuantityString(
                    R.plurals.stream_compose_message_list_thread_footnote,
                    replyCount,
                    replyCount,
                ),
                messageAlignment =
                    if (isMine) MessageAlignment.End else MessageAlignment.Start,
                null,
            )
        }

        // message content
        Column {
            TranslatedMessageLabel(messageItem)

            // footer with sender name or status, and timestamp
            if (messageItem.showMessageFooter) {
                Row(
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Other users' messages show the sender name; weight with fill = false lets
                    // the name shrink and ellipsize on one line instead of pushing the timestamp
                    // out of the row.
                    if (!isMine) {
                        Text(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .weight(1f, fill = false),
                            text = message.user.name,
                            color = ChatTheme.colors.textLowEmphasis,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ChatTheme.typography.footnote,
                        )
                    } else {
                        // Own messages show delivery state instead of a name; showCount comes from
                        // isMessageRead and the count passed in is the size of messageReadBy.
                        syncStatusIndicator(
                            message = messageItem.message,
                            showCount = messageItem.isMessageRead,
                            modifier = Modifier.padding(end = 4.dp),
                            unreadCount = messageItem.messageReadBy.size,
                        )
                    }

                    // updatedAt is tried first, so an edited message shows its edit time, then the
                    // server creation time, then the local creation time; if all three are null no
                    // timestamp is drawn.
                    val timeStamp = message.updatedAt ?: message.createdAt
                    ?: message.createdLocallyAt
                    if (timeStamp != null) {
                        MessageTimestamp(
                            timeStamp = timeStamp,
                            formatType = DateFormatType.TIME,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun RowScope.avatar(
        messageItemData: MessageItemState,
        avatarData: AvatarData,
    ) {
        val avatarSize = 24.dp
        val modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .align(Alignment.Bottom)
        val message = messageItemData.message
        val groupPosition = messageItemData.groupPosition

        // The avatar appears only on other users' messages, and only when the footer is shown or
        // the message is at the bottom of its group or ungrouped; in every other case the Spacer
        // of the same size keeps bubbles lined up.
        if (messageItemData.isMine.not() && (messageItemData.showMessageFooter || groupPosition.contains(
                MessagePosition.BOTTOM
            ) || groupPosition.contains(MessagePosition.NONE))
        ) {
            // The image is taken from avatarData first, then the channel info, then the sender's
            // own image, while the initials always come from avatarData.name.
            val imageUrl =
                avatarData.image ?: message.channelInfo?.image ?: message.user.image

            InitialsAvatar(
                name = avatarData.name,
                modifier = modifier,
                imageUrl = imageUrl,
                size = avatarSize,
            )
        } else {
            Spacer(modifier = modifier.size(avatarSize))
        }
    }

    @Composable
    fun MessageOptionsState.messageOptionsSheet(
        header: AvatarData,
        onUserInteraction: (MessageInteraction) -> Unit,
        sheetBlocking: Boolean,
        onQuickActionClick: (QuickActionItem) -> Unit,
        quickAction: QuickActionItem,
        modifier: Modifier,
        floatSheetState: d1_2,
        reactionsSorting: ReactionSorting = ReactionSortingByFirstReactionAt,
    ) {
        // A blocking sheet stretches its content to full width; otherwise the content keeps its
        // own size.
        val contentModifier = if (sheetBlocking) {
            Modifier.fillMaxWidth(1F)
        } else {
            Modifier
        }

        // The receiver MessageOptionsState is handed to the host here and, through the qualified
        // this@messageOptionsSheet, to the dialog inside the lambda, so both work with the same
        // options state.
        OptionsSheetHost(this, null, modifier, floatSheetState) {
            MessageOptionsFloatDialog(
                modifier = contentModifier,
                messageOptionItem = this@messageOptionsSheet,
                header = header,
                onMessageAction = onUserInteraction,
                block = sheetBlocking,
                onQuickActionClick = onQuickActionClick,
                quickAction = quickAction,
                reactionsSorting = reactionsSorting,
            )
        }
    }

    @Composable
    fun syncStatusIndicator(
        message: Message,
        showCount: Boolean,
        modifier: Modifier,
        unreadCount: Int,
    ) {
        val syncStatus = message.syncStatus

        // Branch order matters: the read case is checked before sync status, so a read message
        // shows the read row even if its syncStatus is SYNC_NEEDED.
        when {
            showCount -> {
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // read count is shown only when enabled in the theme and more than one user read it
                    if (unreadCount > 1 && ChatTheme.readCountEnabled) {
                        Text(
                            text = unreadCount.toString(),
                            modifier = Modifier.padding(horizontal = 2.dp),
                            color = ChatTheme.colors.textLowEmphasis,
                            style = ChatTheme.typography.footnote,
                        )
                    }
                    UnreadIcon(isSent = false)
                }
            }

            // Messages waiting to sync or waiting for attachments show a clock icon tinted like
            // other low-emphasis text.
            syncStatus == SyncStatus.SYNC_NEEDED ||
                    syncStatus == SyncStatus.AWAITING_ATTACHMENTS -> {
                Icon(
                    painter = painterResource(id = R.drawable.stream_compose_ic_clock),
                    contentDescription = null,
                    modifier = modifier,
                    tint = ChatTheme.colors.textLowEmphasis,
                )
            }

            // A completed sync shows the sent icon alone, with no count, since a message is only
            // counted once showCount is true.
            syncStatus == SyncStatus.COMPLETED -> {
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UnreadIcon(isSent = true)
                }
            }

            else -> {
            }
        }
    }

}
