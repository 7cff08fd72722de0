/*
 * Base node holding a token type, start and end offsets, and a parent link.
 */
package app.items

import app.markdown.TextPosition

abstract class MarkdownNode(val type: TextPosition, val start: Int, val end: Int) : ItemsSource {
	var parent: ParentNode? = null
}
