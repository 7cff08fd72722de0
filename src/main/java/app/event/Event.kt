package app.event

import event.StateEvent as OneOffEvents

/** The one-off event holder under the names these callers import; T names the kind of event held. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Event<T> = OneOffEvents

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StateEvent<T> = OneOffEvents

/** A one-off event holder with nothing pending. */
fun emptyStateEvent(): OneOffEvents = OneOffEvents(emptySet())
