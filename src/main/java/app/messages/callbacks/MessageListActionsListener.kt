/*
 * Routes user actions from a Stream message list fragment to two view models. Back clicks, deletes
 * and send-anyway go to the fragment's messagesViewModel as UiActions. Replies, edits and
 * reactions become requests passed to the composer view model's controller through
 * performMessageAction. One instance implements four callback interfaces, so the same object can
 * be registered as each listener. Kind only selects a branch in onMessageAction, and both branches
 * dispatch identically.
 */
package app.messages.callbacks

import app.chat.model.DeleteMessage
import app.chat.model.EditMessage
import app.chat.model.MessageAction
import app.chat.model.SendAnyway
import app.chat.state.MessagesViewModel
import app.chat.ui3.MessageActionHandler
import app.chat.ui3.MessageActionListener
import app.chat.ui3.SortableEntry
import app.messages.events.ReactionRequest
import app.messages.events.ReplyRequest
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import io.getstream.chat.android.ui.feature.messages.header.BackClickListener

class MessageListActionsListener(private val fragment: MessageListFragment, private val kind: Int) : BackClickListener, MessageActionHandler, MessageActionListener, SortableEntry {
    override fun onBackClicked() {
        // Back is not handled locally; it is reported to messagesViewModel as BackPressed.
        fragment.messagesViewModel.onAction(MessagesViewModel.UiAction.BackPressed)
    }

    /**
     * Uses the same controller entry point as edits and reactions, with a ReplyRequest here
     * instead of the library's Edit type.
     */
    override fun onHandled(p1: Message) {
        val component = fragment.composerViewModel
        val request = ReplyRequest(p1)
        component.controller.performMessageAction(request)
    }

    /**
     * The action is compared with == against DeleteMessage, EditMessage and SendAnyway, in that
     * order. Any other MessageAction matches no branch and does nothing.
     */
    override fun onMessageAction(message: Message, action: MessageAction) {
        when (kind) {
            // Kind 3 and every other kind run the same checks, so changing only one branch would
            // make behaviour depend on kind.
            3 -> {
                if (action == DeleteMessage) {
                    fragment.messagesViewModel.onAction(MessagesViewModel.UiAction.DeleteRequest(message))
                } else if (action == EditMessage) {
                    val component = fragment.composerViewModel
                    val request = Edit(message)
                    component.controller.performMessageAction(request)
                } else if (action == SendAnyway) {
                    fragment.messagesViewModel.onAction(MessagesViewModel.UiAction.SendAnywayAction(message))
                }
            }
            else -> {
                if (action == DeleteMessage) {
                    fragment.messagesViewModel.onAction(MessagesViewModel.UiAction.DeleteRequest(message))
                } else if (action == EditMessage) {
                    val component = fragment.composerViewModel
                    val request = Edit(message)
                    component.controller.performMessageAction(request)
                } else if (action == SendAnyway) {
                    fragment.messagesViewModel.onAction(MessagesViewModel.UiAction.SendAnywayAction(message))
                }
            }
        }
    }

    /**
     * Only the message goes into the ReactionRequest; the reaction argument is not passed to the
     * controller.
     */
    override fun onReactionClick(message: Message, reaction: String) {
        val component = fragment.composerViewModel
        val request = ReactionRequest(message)
        component.controller.performMessageAction(request)
    }
}
