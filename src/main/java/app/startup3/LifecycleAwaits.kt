/*
 * Suspends the caller until the lifecycle is at least started: it returns at once if already
 * there, otherwise it waits on an observer registered with the lifecycle.
 */
package app.startup3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the lifecycle has reached at least [Lifecycle.State.STARTED].
 */
public suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: a0_2? = null
    try {
        return suspendCancellableCoroutine { continuation ->
            ContinuationObserver(continuation, 0).also { observer = it }.also { addObserver(it) }
        }
    }
    finally {
        // Runs on resume, failure and cancellation alike, unregistering any observer that was
        // created.
        observer?.let { removeObserver(it) }
    }
}
