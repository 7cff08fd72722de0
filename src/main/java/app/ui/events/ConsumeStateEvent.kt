package app.ui.events

import androidx.compose.runtime.Composable
import event.StateEvent

/** The one-off event consumer under the name the complete-job screen imports: app.common2's. */
@Composable
fun <T> ConsumeStateEvent(state: StateEvent, onConsumed: (T) -> Unit, onEvent: (T) -> Any?) =
    app.common2.ConsumeStateEvent(state, onConsumed, onEvent)
