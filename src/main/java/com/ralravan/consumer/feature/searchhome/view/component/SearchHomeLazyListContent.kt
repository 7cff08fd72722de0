/*
 * Turns a kind code and a list into lazy-list entries: invoke emits one entry per element of
 * items, each given the same content callback, plus fixed header, section or footer entries for
 * some kinds. Because the class is a (LazyListScope) -> Unit, an instance can be passed wherever a
 * LazyListScope.() -> Unit is expected, such as FadeBackground's parameter.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Fills one of the search home lazy rows or columns. [kind] picks the layout and
 * [content] is the callback handed to every item.
 */
class SearchHomeLazyListContent(
    private val kind: Int,
    private val content: (Any?) -> Unit,
    private val items: List<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Kinds 2 and 3 put a header before the items and three sections after them, kind 4 adds
        // one footer, and 0, 1 and any other value emit items only. The fixed entries appear even
        // when items is empty; kind 2 with three items yields 1 + 3 + 3 = 7 entries.
        when (kind) {
            0 -> {
                scope.items(items) { item ->
                    RecommendationsStateItem(item, content)
                }
            }
            1 -> {
                scope.items(items) { item ->
                    RecommendationContent(item, content)
                }
            }
            2 -> {
                scope.item { TradeListHeader() }
                scope.items(items) { item ->
                    TradeItemContent(item, content)
                }
                scope.item { TradeListFirstSection(content) }
                scope.item { TradeListSecondSection(content) }
                scope.item { TradeListThirdSection(content) }
            }
            3 -> {
                scope.item { SecondaryListHeader() }
                scope.items(items) { item ->
                    SecondaryListItem(item, content)
                }
                scope.item { SecondaryListFirstSection(content) }
                scope.item { SecondaryListSecondSection(content) }
                scope.item { SecondaryListThirdSection(content) }
            }
            4 -> {
                scope.items(items) { item ->
                    ServiceCategoryItem(item, content)
                }
                scope.item { ServiceCategoryFooter(content) }
            }
            else -> {
                scope.items(items) { item ->
                    SearchHomeSectionRenderer(item, content)
                }
            }
        }
    }
}
