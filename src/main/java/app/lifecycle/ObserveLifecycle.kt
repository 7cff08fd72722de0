/*
 * Forwards a lifecycle owner's events to a composable's callback, registering one observer per
 * owner and removing it when the effect leaves.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Hands [onEvent] each lifecycle event of the composition's owner while the caller is composed. */
@Composable
fun ObserveLifecycle(onEvent: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    val handle by rememberUpdatedState(onEvent)
    // Keyed on owner only: a new owner swaps the observer, while a new onEvent reaches it through
    // handle without re-registering.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> handle(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
