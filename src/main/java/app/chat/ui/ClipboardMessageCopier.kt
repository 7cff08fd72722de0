/*
 * Copies a chat message to the system clipboard as plain text. When translation is enabled and the
 * current user and their language are known, the translation into that language is copied instead.
 * An empty translation falls back to the original message text.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

internal class ClipboardMessageCopier(
    private val clipboardManager: ClipboardManager,
    private val useTranslation: Boolean = false,
    private val getCurrentUser: () -> User? = { null },
) : MessageListener {

    override fun onMessage(message: Message) {
        // With the default getCurrentUser, which returns null, enabling translation still copies
        // the original text.
        val text = if (useTranslation) {
            val currentUser = getCurrentUser()
            val currentUserLanguage = currentUser?.language
            if (currentUser != null && currentUserLanguage != null) {
                val translatedText = message.getTranslation(currentUserLanguage)
                if (translatedText.isEmpty()) {
                    message.text
                } else {
                    translatedText
                }
            } else {
                message.text
            }
        } else {
            message.text
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(MESSAGE, text))
    }

    companion object {
        /**
         * Used only as the clip's label, not as its content.
         */
        private const val MESSAGE = "message"
    }
}
