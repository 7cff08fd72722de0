package app.valmemex

/**
 * The saved trades once loaded: their count heads the screen.
 */
interface ValmeMexLoaded {
    val count: Int
}
