/*
 * Page state for a loaded page with title, items and screen ID, whose top-level category label is
 * its Labeled label; toString tags it "LoadedPage".
 */
package app.search.funnel

import com.ralravan.consumer.core.model.Item

data class LoadedPageState(
    val title: String,
    val items: List<Item>,
    val screenId: Int,
    val topLevelCategoryLabel: String
) : Labeled {
    override val label: String
        get() = topLevelCategoryLabel

    override fun toString(): String =
        "LoadedPage(title=$title, items=$items, screenId=$screenId, topLevelCategoryLabel=$topLevelCategoryLabel)"
}
