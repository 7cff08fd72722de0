package app.common2

import event.StateEvent

/**
 * A one-off event holder with nothing pending.
 */
fun emptyStateEvent(): StateEvent = StateEvent(emptySet())
