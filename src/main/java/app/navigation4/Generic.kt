/*
 * Pairs a progress value with a category label and exposes them through RankedItem as score and
 * label.
 */
package app.navigation4

data class Generic(
    val progress: Float,
    val topLevelCategoryLabel: String,
) : RankedItem {
    override val score: Float
        get() = progress

    override val label: String
        get() = topLevelCategoryLabel
}
