/*
 * Splits a text range into leaf nodes, cutting TEXT ranges at each line break into TEXT and EOL
 * leaves. It also picks a parent node class from a token type: list types, list items or anything
 * else.
 */
package app.items

import app.cancellation.CancellationToken
import app.di10.DefaultSingleton
import app.categorytree.CategoryNode
import app.categorytree.CategoryRootNode
import app.markdown.CommonTokens
import app.markdown.MarkdownTokenTypes
import app.markdown.TextPosition

open class BlockTokenizer(val text: CharSequence, val cancellationToken: CancellationToken = DefaultSingleton) {

	/**
	 * Unordered and ordered lists become CategoryNode, list items CategoryRootNode, any other type
	 * a plain ParentNode.
	 */
	fun createNode(type: TextPosition, children: ArrayList<ItemsSource>): ParentNode {
		if (type == CommonTokens.UNORDERED_LIST || type == CommonTokens.ORDERED_LIST)
			return CategoryNode(type, children)
		if (type == CommonTokens.LIST_ITEM)
			return CategoryRootNode(children)
		return ParentNode(type, children)
	}

	/**
	 * For "ab\n\nc" over 0 to 5 the result is TEXT 0–2, EOL 2–3, EOL 3–4, TEXT 4–5; a non-TEXT
	 * type stays one leaf.
	 */
	open fun tokenize(type: TextPosition, startOffset: Int, endOffset: Int): List<ItemsSource> {
		if (type == MarkdownTokenTypes.TEXT) {
			val children = ArrayList<ItemsSource>()
			var start = startOffset
			while (start < endOffset) {
				// Next line break before endOffset, or -1 if there is none
				var end = -1
				for (index in start until endOffset) {
					if (text[index] == '\n') {
						end = index
						break
					}
				}
				// With no further break, the remaining text is added as TEXT after the loop.
				if (end == -1)
					break
				// Consecutive breaks give an EOL leaf with no empty TEXT before it.
				if (end > start)
					children.add(LeafNode(MarkdownTokenTypes.TEXT, start, end))
				children.add(LeafNode(MarkdownTokenTypes.EOL, end, end + 1))
				start = end + 1
			}
			// Skipped when the range ends exactly after a break, so no empty TEXT leaf is added.
			if (endOffset > start)
				children.add(LeafNode(MarkdownTokenTypes.TEXT, start, endOffset))
			return children
		}
		return listOf(LeafNode(type, startOffset, endOffset))
	}
}
