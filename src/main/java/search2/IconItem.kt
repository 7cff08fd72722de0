package search2

import com.ralravan.consumer.core.model.search.IconType

/**
 * A list entry that also exposes an icon type. The built copy of IconItem.java: its implementers
 * override icon as a Kotlin property.
 */
interface IconItem : ListItem {
    val icon: IconType
}
