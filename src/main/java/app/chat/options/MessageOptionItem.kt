package app.chat.options

import android.graphics.drawable.Drawable

import io.getstream.chat.android.ui.common.state.messages.MessageAction

/**
 * Represents a definition of a visual message option item that is displayed in the dialog.
 *
 * @param optionText Item title.
 * @param optionIcon Item icon.
 * @param messageAction [MessageAction] that is triggered on user action.
 * @param isWarningItem Whether the item is shown as a warning.
 */
public data class MessageOptionItem(
    val optionText: String,
    val optionIcon: Drawable,
    val messageAction: MessageAction,
    val isWarningItem: Boolean = false,
)
