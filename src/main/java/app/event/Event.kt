package app.event

import event.StateEvent as OneOffEvents

/** The one-off event holder under the names these callers import; T names the kind of event held. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Event<T> = OneOffEvents

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StateEvent<T> = OneOffEvents

/** A one-off event holder with nothing pending, under the name these callers import. */
fun emptyStateEvent(): OneOffEvents = app.common2.emptyStateEvent()
