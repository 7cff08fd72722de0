package app.common2

import event.StateEvent

/**
 * A one-off event holder with nothing pending. Same as the one in ComposeComponentsKt.kt, which is
 * left out of the build: drop this file when that file comes in.
 */
fun emptyStateEvent(): StateEvent = StateEvent(emptySet())
