package app.navigation4

/**
 * Anything that exposes a float score and a text label (the question flow's ui states). Its
 * implementers override score and label as Kotlin properties.
 */
interface Ranked {
    val score: Float
    val label: String
}
