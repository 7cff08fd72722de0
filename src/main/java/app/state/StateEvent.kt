package app.state

import event.StateEvent as OneOffEvents

/** The one-off event holder under the name these callers import; T names the kind of event held. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StateEvent<T> = OneOffEvents
