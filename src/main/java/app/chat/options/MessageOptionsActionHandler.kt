/*
 * Handles a chosen message option for a MessageOptionsDialogFragment by handing the action type
 * and the dialog's message to h, then closing the dialog.
 */
package app.chat.options

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

import app.chat.reactions.edit.ReactionClickListener
import app.chat.reactions.picker.ReactionPickListener
import app.chat.reactions.view.ReactionViewClickListener

class MessageOptionsActionHandler(
    private val dialogFragment: MessageOptionsDialogFragment,
) : ReactionClickListener, ReactionViewClickListener, ReactionPickListener {

    override fun onMessAction(actionType: String) {
        dialogFragment.h?.onMessageAction(dialogFragment.message, actionType)
        // Dismisses even when h is null, so the dialog closes whether or not the action was
        // delivered.
        dialogFragment.dismiss()
    }

}
