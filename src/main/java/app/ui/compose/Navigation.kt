package app.ui.compose

import event.StateEvent

/** The one-off event holder under the names these callers import. */
typealias Navigation = StateEvent

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Event<T> = StateEvent
