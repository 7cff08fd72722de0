package app.viewmodel.dispatch

/**
 * Hands a screen's navigation event on to the graph that hosts the screen (the album list passes
 * the album the user opened).
 */
fun interface ActionDispatchAdapter {
    operator fun invoke(event: Any)
}
