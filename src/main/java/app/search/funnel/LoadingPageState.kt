/*
 * Loading page state holding only the top-level category label, which is returned as its Labeled
 * label.
 */
package app.search.funnel

data class LoadingPageState(
    val topLevelCategoryLabel: String
) : Labeled {
    override val label: String
        get() = topLevelCategoryLabel

    override fun toString(): String = "Loading(topLevelCategoryLabel=$topLevelCategoryLabel)"
}
