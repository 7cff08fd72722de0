/*
 * Models a search category, exposing its label as title and its icon type as icon.
 */
package search2

import com.ralravan.consumer.core.model.search.IconType

/**
 * Key defaults to the id as text, and bold display defaults to hasSubCategories.
 */
data class Category(
    val id: Int,
    val label: String,
    override val key: String = id.toString(),
    val hasSubCategories: Boolean,
    val showAsBold: Boolean = hasSubCategories,
    val logoUrl: String = "",
    val iconType: IconType = IconType.SEARCH
) : TitledItem, IconItem {

    override val icon: IconType get() = iconType
    override val title: String get() = label
}
