/*
 * Supplies one of two values for the options dialog each time it is invoked, picked by valueType:
 * 0 gives the medium spacing in pixels, and any other number gives the dialog's message wrapped as
 * a list item.
 */
package app.chat.options

import com.ralravan.consumer.R

import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

import app.chat.ui2.dimenPx

import compose.lambda.MessageListItem

import app.chat.config.ChatUiConfig

class MessageOptionsValueSupplier(
    private val fragment: MessageOptionsDialogFragment,
    private val valueType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (valueType) {
            0->{
                val context = fragment.requireContext()
                context.dimenPx(R.dimen.stream_ui_spacing_medium)
            }
            else->{
                val message = fragment.message
                // The message is always given the BOTTOM position and counts as the user's own
                // only when its author id equals the current user's id.
                MessageListItem.MessageItem(
                    message,
                    listOf(MessagePosition.BOTTOM),
                    fragment.message.user.id == ChatUiConfig.currentUserProvider.currentUser()?.id,
                )
            }
        }

    }
}
