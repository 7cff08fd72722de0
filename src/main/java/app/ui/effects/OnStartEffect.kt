package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect

/** Runs [action] each time the screen's lifecycle reaches STARTED (on entering and on coming back). */
@Composable
fun OnStartEffect(action: () -> Unit) {
    LifecycleStartEffect(Unit) {
        action()
        onStopOrDispose { }
    }
}
