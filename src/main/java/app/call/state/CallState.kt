/*
 * Call screen state: UI data plus a navigation event, both with defaults.
 */
package app.call.state

import app.ui.compose.Navigation
import app.navigation.initialNavigation

data class CallState(
    val ui: CallUi = CallUi(),
    val event: Navigation = initialNavigation()
)
