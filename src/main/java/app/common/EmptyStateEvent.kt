package app.common

import event.StateEvent

/** A one-off event holder with nothing pending, under the name these callers import. */
fun emptyStateEvent(): StateEvent = app.common2.emptyStateEvent()
