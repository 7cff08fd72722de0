/*
 * Builds two composable lambdas from captured parameters: one for a scaffold that shows a
 * message's media gallery, and one for a channel card. In the attachment content, the gallery's
 * error callback shows a snackbar through the shared host state, and selecting an attachment adds
 * an options sheet. In the card content, the header and body share displayState and selectedIndex.
 * A header click writes both values, and reading them decides whether the header shows and which
 * shape the card takes.
 */
package app.attachments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.channels.ChannelOptionsBody
import app.channels.ChannelOptionsState
import app.channels.model.CardDisplayState
import app.common.ChannelOptionsHeader
import app.common.localizedString
import app.snackbar.MessageSnackbarHost
import app.theme.AppTheme
import com.ralravan.consumer.R
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scaffold content showing the gallery of [message], an error snackbar and, when an attachment
 * is selected, the options for that attachment.
 */
internal fun <P, T> attachmentContent(
    message: Message,
    selectedAttachment: Attachment?,
    onAttachmentAction: (Attachment) -> Unit,
    onDismissAttachment: () -> Unit,
    galleryContent: @Composable (PaddingValues, P, List<T>, () -> Unit) -> Unit,
    pagerState: P,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    mediaItems: State<List<T>>,
): @Composable (PaddingValues) -> Unit = { padding ->
    if (message.id.isNotEmpty()) {
        // The Box stacks the snackbar host over the gallery, so messages appear on top of the
        // media rather than below it.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The text is read once per composition and used as a remember key, so the error
            // callback is rebuilt only when the text or the scope changes.
            val errorText = localizedString(R.string.stream_ui_message_list_video_display_error)
            galleryContent(
                padding,
                pagerState,
                mediaItems.value,
                remember(coroutineScope, errorText) {
                    { coroutineScope.launch { snackbarHostState.showSnackbar(errorText) } }
                },
            )
            // The host is aligned to the bottom centre and lifted by the scaffold's bottom
            // padding, so the snackbar sits above the bottom inset area.
            MessageSnackbarHost(
                snackbarHostState,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = padding.calculateBottomPadding()),
            )
        }
        // The sheet is composed only while an attachment is selected. Because the parameter is a
        // val, the non-null smart cast holds inside the block.
        if (selectedAttachment != null) {
            AttachmentOptionsSheet(
                selectedAttachment,
                remember(onAttachmentAction, selectedAttachment, onDismissAttachment) {
                    {
                        // The action runs before the dismiss callback, so it always receives the
                        // attachment that was selected at click time.
                        onAttachmentAction(selectedAttachment)
                        onDismissAttachment()
                    }
                },
                onDismissAttachment,
            )
        }
    }
}

/**
 * Card content with the channel options header (hidden while the card is expanded) above a
 * surface that loses its rounded corners when expanded.
 */
internal fun <T> channelCardContent(
    state: ChannelOptionsState,
    options: ArrayList<T>,
    onOptionClick: (Int, T) -> Unit,
    onChannelAction: (Channel?) -> Unit,
    shape: Shape,
    displayState: MutableState<CardDisplayState?>,
    selectedIndex: MutableIntState,
    onDismiss: () -> Unit,
    onOptionAction: (T) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column {
        // The null check is needed because a null displayState makes `?.isExpanded == false`
        // false. So both null and a collapsed state show the header, and only an expanded state
        // hides it.
        if (displayState.value == null || displayState.value?.isExpanded == false) {
            // The result is true as soon as any member is selected, and false for an empty member
            // list.
            val hasSelection = state.members.value.any { it.isSelected }
            ChannelOptionsHeader(
                hasSelection,
                options,
                selectedIndex.intValue,
                state.channel.value,
                remember(onOptionClick, state) {
                    { index: Int, option: T ->
                        selectedIndex.intValue = index
                        // Clearing displayState to null brings back the header and the rounded
                        // shape after an option is chosen.
                        displayState.value = null
                        onOptionClick(index, option)
                    }
                },
                remember(onChannelAction, state) {
                    { onChannelAction(state.channel.value) }
                },
            )
        }
        var cardShape = shape
        // A 0 percent corner radius gives square edges while the card is expanded.
        if (displayState.value?.isExpanded == true) {
            cardShape = RoundedCornerShape(0)
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            color = AppTheme.colors.surface,
        ) {
            // The body receives the MutableIntState itself, not its value, so it works on the same
            // index that the header writes.
            ChannelOptionsBody(selectedIndex, options, state, onDismiss, onOptionAction, onChannelAction)
        }
    }
}
