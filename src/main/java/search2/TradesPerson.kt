/*
 * Trades person list entry that exposes iconType as its icon and label as its title, with a key
 * that defaults to the id as text, so id 7 gives "7".
 */
package search2

import com.ralravan.consumer.core.model.search.IconType

data class TradesPerson(
    val id: Int,
    val uniqueName: String,
    val location: String,
    val name: String,
    val logoUrl: String = "",
    val label: String,
    override val key: String = "$id",
    val hasSubCategories: Boolean = false,
    val showAsBold: Boolean = false,
    val iconType: IconType = IconType.NONE,
) : TitledItem, IconItem {

    override val icon: IconType get() = iconType
    /**
     * The title reads label rather than name.
     */
    override val title: String get() = label
}
