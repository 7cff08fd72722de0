/*
 * Turns keystrokes into typing callbacks. The first keystroke after idle starts a loop that
 * repeats onTypingStarted every 3s, and each keystroke restarts a 1s timer that clears the typing
 * flag. The loop then calls onTypingStopped on its next wake-up, up to 3s later.
 */
package app.feature.results

import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TypingIndicatorController(
    private val coroutineScope: CoroutineScope = CoroutineScope(AppDispatchers.defaultDispatcher),
    private val onTypingStarted: () -> Unit,
    private val onTypingStopped: () -> Unit
) {
    private var typingJob: Job? = null
    private var stopJob: Job? = null
    @Volatile
    private var isTyping = false

    @Synchronized
    fun keystroke() {
        if (!isTyping) {
            isTyping = true

            // Cancelling an old loop that is still sleeping stops two loops from announcing at
            // once; a cancelled loop skips onTypingStopped.
            typingJob?.cancel()
            typingJob = coroutineScope.launch {
                // Re-announce typing until the stop timer clears the flag
                while (isTyping) {
                    onTypingStarted()
                    delay(TYPING_REFRESH_INTERVAL_MS)
                }
                onTypingStopped()
            }
        }

        stopJob?.cancel()
        stopJob = coroutineScope.launch {
            clearTypingAfterDelay()
        }
    }

    private suspend fun clearTypingAfterDelay() {
        delay(TYPING_STOP_DELAY_MS)
        val context = currentCoroutineContext()
        synchronized(this) {
            // A timer that a newer keystroke cancelled after its delay ended must not clear the
            // flag.
            if (context.isActive) isTyping = false
        }
    }

    companion object {
        private const val TYPING_REFRESH_INTERVAL_MS = 3_000L
        private const val TYPING_STOP_DELAY_MS = 1_000L
    }
}
