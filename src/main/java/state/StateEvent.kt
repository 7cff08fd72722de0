package state

/** The one-off event holder under the name these callers import. */
typealias StateEvent = event.StateEvent

/** A one-off event holder with nothing pending. */
fun emptyStateEvent(): StateEvent = StateEvent(emptySet())
