/*
 * Uses the same progress and label mapping for Ranked as LoadedQuestion, but carries no question
 * data.
 */
package app.navigation4

data class Loading(
    val topLevelCategoryLabel: String,
    val progress: Float,
) : Ranked {
    override val score: Float
        get() = progress

    override val label: String
        get() = topLevelCategoryLabel
}
