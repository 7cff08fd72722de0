package app.events

/** The one-off event holder, under the name the saved trades screen imports. */
typealias StateEvent = event.StateEvent
