package app.screen.state

import androidx.compose.runtime.Composable
import app.common2.ConsumeStateEvent
import event.StateEvent

/** The one-off navigation consumer under the name the saved trades screen calls: app.common2's. */
@Composable
fun <T : Any> ScreenResult(event: StateEvent, onConsumed: (T) -> Unit, onResult: (T) -> Unit) {
    ConsumeStateEvent(event, onConsumed, onResult)
}
