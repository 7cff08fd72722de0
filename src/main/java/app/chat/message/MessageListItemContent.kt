/*
 * Builds the item-content lambda for a lazy message list. The lambda wraps each message item state
 * in a Box and hands it to MessageListLayout. The reactions slot composes MessageComposer from the
 * callbacks and onAction. The status-indicator slot composes MessageSwipeActionsContainer from the
 * remaining parameters.
 */
package app.chat.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.model.MessageListItemState
import app.chat.quickactions.MessageComposerTheme
import app.chat.quickactions.QuickActionItem
import app.chat.state.MessageItemState
import app.poll.ui.MessageCallbacks
import app.ui.support.MessageListLayout
import io.getstream.chat.android.models.ReactionSorting

/**
 * Every parameter is captured by the returned lambda, so all items built from one call share the
 * same sorting, callbacks, state, style and enabled flag.
 */
internal fun messageListItemContent(
    sorting: ReactionSorting,
    callbacks: MessageCallbacks,
    onAction: (QuickActionItem) -> Unit,
    state: MessageItemState,
    modifier: Modifier,
    enabled: Boolean,
    style: MessageComposerTheme,
    onLongClick: (MessageListItemState) -> Unit,
): @Composable LazyItemScope.(MessageListItemState) -> Unit = MessageList@{ messageListItemState ->
    Box(Modifier) {
        // Inside Box, a plain this would be the Box scope. The MessageList label reaches the
        // LazyItemScope receiver of the returned lambda instead.
        MessageListLayout(
            this@MessageList,
            messageListItemState,
            sorting,
            onReactionsClick = {
                MessageComposer(callbacks, onAction)
            },
            onStatusIndicatorClick = {
                MessageSwipeActionsContainer(
                    sorting,
                    state,
                    modifier,
                    enabled,
                    callbacks,
                    style,
                    onLongClick,
                )
            },
        )
    }
}
