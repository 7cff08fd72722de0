/*
 * A MarkdownNode without children; every instance returns the same shared empty list from items().
 */
package app.items

import app.markdown.TextPosition

open class LeafNode(type: TextPosition, start: Int, end: Int) : MarkdownNode(type, start, end) {

	final override fun items(): List<ItemsSource> = EMPTY_LIST
	companion object {
		val EMPTY_LIST = ArrayList<ItemsSource>(0)
	}
}
