/*
 * Pairs a typing-start event with a coroutine, started on construction in the given scope, that
 * waits delayTimeMs and then hands userId to removeTypingEvent.
 */
package app.chat.messages2

import io.getstream.chat.android.client.events.TypingStartEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

data class TimedTypingStartEvent(val coroutineScope: CoroutineScope, val typingStartEvent: TypingStartEvent, val userId: String, val delayTimeMs: Long, val removeTypingEvent: (userId: String) -> Unit) {

    val job = coroutineScope.launch {
        delay(delayTimeMs)
        removeTypingEvent(userId)
    }
}
