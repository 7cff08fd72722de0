package app.common2

import androidx.compose.runtime.Composable
import event.StateEvent

/** Hands each pending event to [callback] once, marking it consumed through [onEventConsumed] first. */
@Composable
fun <T> StateEvent.handle(onEventConsumed: (T) -> Unit, callback: (T) -> Any?) =
    ConsumeStateEvent(this, onEventConsumed, callback)
