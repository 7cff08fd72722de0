/*
 * Adds an observer to a lifecycle while composed, and removes it on leaving.
 */
package app.chat.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Keeps [observer] on [lifecycle] while the caller is composed.
 */
@Composable
fun ObserveLifecycle(observer: LifecycleObserver, lifecycle: Lifecycle) {
    // A change to either key removes the old pair before the new one is added.
    DisposableEffect(observer, lifecycle) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
