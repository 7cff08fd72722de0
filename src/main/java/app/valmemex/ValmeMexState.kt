package app.valmemex

import app.events.StateEvent
import app.screen.state.ScreenResult

/**
 * The saved trades screen's state as the screen reads it: what it shows and the navigation it has
 * pending until the screen performs it.
 */
interface ValmeMexState {
    val content: ScreenResult
    val navigation: StateEvent
}
