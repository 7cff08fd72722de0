/*
 * Models a popular search entry whose label comes from a resource id.
 */
package search2

import com.ralravan.consumer.core.model.search.IconType

/**
 * Key defaults to labelResId as text, not to id.
 */
data class Popular(
    val id: Int,
    val labelResId: Int,
    override val key: String = labelResId.toString(),
    val hasSubCategories: Boolean,
    val showAsBold: Boolean = hasSubCategories,
    val iconType: IconType = IconType.SEARCH
) : IconItem, ListItem {

    override val icon: IconType get() = iconType
}
