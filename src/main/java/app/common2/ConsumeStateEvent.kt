package app.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import event.StateEvent

/**
 * Hands each event pending in [state] to [onEvent] once. The event is marked consumed through
 * [onConsumed] first, so the state that comes back without it does not hand it on again.
 */
@Composable
fun <T> ConsumeStateEvent(state: StateEvent, onConsumed: (T) -> Unit, onEvent: (T) -> Any?) {
    val consume by rememberUpdatedState(onConsumed)
    val handle by rememberUpdatedState(onEvent)
    LaunchedEffect(state) {
        for (event in state.events) {
            @Suppress("UNCHECKED_CAST")
            consume(event as T)
            handle(event)
        }
    }
}
