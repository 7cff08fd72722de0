/*
 * Header list item whose key defaults to its label resource id as text, so 42 gives "42".
 */
package search2

import com.ralravan.consumer.core.model.search.HeaderAction

data class SearchHeader(
    val labelResId: Int,
    val hasAction: Boolean = false,
    val action: HeaderAction = HeaderAction.NONE,
    override val key: String = "$labelResId",
): ListItem
