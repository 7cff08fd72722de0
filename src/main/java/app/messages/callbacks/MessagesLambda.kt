/*
 * Single-argument callback for the message list fragment, with kind choosing one of two handlers.
 * Kind 0 reacts to MessagesViewModel events and finishes the host activity on NavigateUp. Every
 * other kind applies MessageModeEvent changes to both the fragment's message selection and the
 * composer controller's messageMode. Either way it returns Unit, and an unexpected subtype throws
 * NoWhenBranchMatchedException.
 */
package app.messages.callbacks

import app.chat.state.MessagesViewModel
import app.messages.events.MessageModeEvent
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

class MessagesLambda(private val fragment: MessageListFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Unchecked cast, so passing a non-Event value with kind 0 throws
                // ClassCastException.
                val event = p1 as MessagesViewModel.Event
                // Loading and Content need no action here; NavigateUp is the only other accepted
                // event.
                if (event !is MessagesViewModel.Event.Loading && event !is MessagesViewModel.Event.Content) {
                    if (event !is MessagesViewModel.Event.NavigateUp) {
                        throw NoWhenBranchMatchedException()
                    }
                    // activity is null when the fragment is not attached, and then nothing
                    // happens.
                    fragment.activity?.finish()
                }
            }
            else -> {
                val mode = p1 as MessageModeEvent
                if (mode is MessageModeEvent.Selected) {
                    val value = fragment.messageState
                    val message = mode.message
                    // The fragment's selection and the composer's messageMode are both set to the
                    // same message, keeping the two in step.
                    value.selection.select(message)
                    val controller = fragment.composerViewModel.controller
                    controller.messageMode.value = MessageModeEvent.Selected(message)
                } else {
                    if (mode !is MessageModeEvent.Cleared) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Passing null clears the list selection to mirror the Cleared event.
                    fragment.messageState.selection.select(null)
                    val controller = fragment.composerViewModel.controller
                    controller.messageMode.value = MessageModeEvent.Cleared
                    // Only clearing resets the composer; a Selected event leaves the composer
                    // content as it is.
                    controller.resetComposer()
                }
            }
        }
        // Unit is returned because the declared type is (Any?) -> Any?.
        return Unit
    }
}
