package app.bootstrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the given time, then runs the action
fun DelayedAction(delayMillis: Long, action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)
    action()
}
