package app.events

/** The one-off event holder, under the name the book-a-trade ViewModel imports. */
typealias EventQueue = event.StateEvent
