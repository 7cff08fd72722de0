/*
 * Models a recent search keyed by its label, with a clock icon by default.
 */
package search2

import com.ralravan.consumer.core.model.search.IconType

data class RecentSearch(
    val label: String,
    override val key: String = label,
    val iconType: IconType = IconType.CLOCK
) : ListItem, IconItem {

    override val icon: IconType get() = iconType
}
