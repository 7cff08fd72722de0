/*
 * Mirrors a typing flag into ChannelStateStore. Turning typing on while typingActive is false
 * caches the supplier's messages by id. Turning it off while typingActive is true clears that
 * cache.
 */
package app.chat.messages2

import app.chat.channel.ChannelStateStore

class TypingStateHolder(val mutableState: ChannelStateStore) {

    var currentTyping = false

    fun setTyping(value: Boolean) {
        currentTyping = value

        if (value && !mutableState.typingActive.value) {
            val typingMessages = mutableState.messagesProvider.supplier()
            val map = typingMessages.associateBy { it.id }
            mutableState.cachedMessages.value = map
        } else if (!value && mutableState.typingActive.value) {
            mutableState.cachedMessages.value = emptyMap()
        }
        mutableState.mutableTypingActive?.value = value
    }
}
