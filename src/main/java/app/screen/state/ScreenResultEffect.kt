package app.screen.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import event.StateEvent

/**
 * Performs each pending event of the screen's navigation type once, then reports it consumed so
 * the state lets it go.
 */
@Composable
inline fun <reified T : Any> ScreenResult(
    event: StateEvent,
    noinline onConsumed: (T) -> Unit,
    noinline onResult: (T) -> Unit,
) {
    LaunchedEffect(event) {
        event.events.filterIsInstance<T>().forEach { destination ->
            onResult(destination)
            onConsumed(destination)
        }
    }
}
