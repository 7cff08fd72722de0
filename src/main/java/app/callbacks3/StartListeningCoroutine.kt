/*
 * Suspending extensions on ChannelState: one collects its events flow with a handler built from
 * this state, and the other initializes the chat repository and then logs completion.
 */
package app.callbacks3

import androidx.lifecycle.n_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun ChannelState.startListeningEvents(scope: CoroutineScope) {
    return events.collect(n_2(this, 12))
}

internal suspend fun ChannelState.startListeningInitialize(scope: CoroutineScope) {
    repositories.chatRepository.initialize().also {
        logger.v { "[startListening] initialization completed" }
    }
}
