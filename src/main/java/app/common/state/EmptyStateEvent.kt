package app.common.state

import event.StateEvent

/** A one-off event holder with nothing pending. */
fun emptyStateEvent(): StateEvent = StateEvent(emptySet())
