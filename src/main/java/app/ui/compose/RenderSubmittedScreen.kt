package app.ui.compose

import androidx.compose.runtime.Composable
import app.common2.ConsumeStateEvent

/** Hands each pending navigation event to [onEvent] once, consuming it first (ConsumeStateEvent). */
@Composable
fun <T> renderSubmittedScreen(event: Event<T>, onConsumed: (T) -> Unit, onEvent: (T) -> Unit) {
    ConsumeStateEvent<T>(event, onConsumed, onEvent)
}
