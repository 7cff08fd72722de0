/*
 * Page state holding only a top-level category label, which also serves as its Labeled label;
 * toString tags it "Generic".
 */
package app.search.funnel

data class GenericPageState(
    val topLevelCategoryLabel: String
) : Labeled {
    override val label: String
        get() = topLevelCategoryLabel

    override fun toString(): String = "Generic(topLevelCategoryLabel=$topLevelCategoryLabel)"
}
