package app.coroutines

/** The app's named dispatchers, under the name these callers import. */
typealias DispatcherProvider = dispatch.DispatcherProvider
