package app.search.event

/** The search screen's event type under the package its Kotlin callers import. */
typealias SearchEvent = app.search.state.SearchEvent
