package events

import event.StateEvent

/** A one-off event holder with nothing pending (app.common2's, under the name these callers import). */
fun emptyStateEvent(): StateEvent = app.common2.emptyStateEvent()
