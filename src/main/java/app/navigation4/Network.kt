/*
 * Has the same shape as Generic: through RankedItem, progress becomes score and
 * topLevelCategoryLabel becomes label.
 */
package app.navigation4

data class Network(
    val progress: Float,
    val topLevelCategoryLabel: String,
) : RankedItem {
    override val score: Float
        get() = progress

    override val label: String
        get() = topLevelCategoryLabel
}
