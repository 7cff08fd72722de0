/*
 * Routes a value to an AttachmentPickerState by variant. Variant 0 only sets pickerVisible to
 * true. Variants 1 and 3 pass a Message to sendMessageHandler. Variant 2 and every other value
 * pass it to updateMessageHandler.
 */
package app.attachments

import app.coroutines.continuations.AttachmentPickerState
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

internal class MessageUpdateHandler(
    private val handler: AttachmentPickerState, private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(file: Any?) {
        when (variant) {
            0 -> {
                // The cast only checks the type; a non-Attachment throws ClassCastException.
                file as Attachment
                handler.pickerVisible.value = true
            }

            1 -> {
                file as Message
                handler.sendMessageHandler.handle(null, file)
            }

            2 -> {
                file as Message
                handler.updateMessageHandler.handle(null, file)
            }

            3 -> {
                file as Message
                handler.sendMessageHandler.handle(null, file)
            }

            else -> {
                file as Message
                handler.updateMessageHandler.handle(null, file)
            }
        }
    }
}
