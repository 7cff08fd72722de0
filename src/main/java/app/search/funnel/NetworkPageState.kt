/*
 * Network page state holding only the top-level category label, which is its Labeled label;
 * toString tags it "Network".
 */
package app.search.funnel

data class NetworkPageState(
    val topLevelCategoryLabel: String
) : Labeled {
    override val label: String
        get() = topLevelCategoryLabel

    override fun toString(): String = "Network(topLevelCategoryLabel=$topLevelCategoryLabel)"
}
