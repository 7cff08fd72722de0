/*
 * Builds the item-content lambda for one message in a lazy list. Each MessageItemState is drawn by
 * ChatMessageItem inside a full-width Box. Reactions are sent to actionDispatch, ReactionsFooter
 * fills the message content slot and QuickActionBar fills the footer slot. The outer function is
 * not composable, so it only captures its arguments, and every item rendered with the returned
 * lambda shares them.
 */
package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.model.MessageItemState
import app.chat.quickactions.QuickActionBar
import app.chat.quickactions.QuickActionItem
import app.chat.reactions.ReactionsFooter
import app.chat.reactions.SupportedReactions
import app.chat.ui.ChatMessageItem
import app.ui.support.NavActions
import io.getstream.chat.android.models.ReactionSorting

// Content of one message in the message list, filling the list's width.
internal fun ProfileScreenComposable(
    reactionSorting: ReactionSorting,
    actionDispatch: NavActions,
    modifier: Modifier,
    isInspectionMode: Boolean,
    supportedReactions: SupportedReactions,
    drawerTitle: QuickActionItem,
    onClick: (QuickActionItem) -> Unit
): @Composable LazyItemScope.(MessageItemState) -> Unit = { messageItemState ->
    Box(modifier = Modifier.fillMaxWidth()) {
        // The supplied modifier applies to ChatMessageItem, not to the surrounding Box. Each
        // reaction callback argument is forwarded unchanged to actionDispatch.onAction.
        ChatMessageItem(
            item = messageItemState,
            sorting = reactionSorting,
            reactionCallback = { actionDispatch.onAction(it) },
            modifier = modifier,
            messageContent = { ReactionsFooter(isInspectionMode, supportedReactions) },
            footerContent = { QuickActionBar(isInspectionMode, drawerTitle, onClick) }
        )
    }
}
