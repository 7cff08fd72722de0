/*
 * A node spanning its first child's start to its last child's end (0 to 0 if empty), set as parent
 * of each MarkdownNode child.
 */
package app.items

import app.markdown.TextPosition

open class ParentNode(type: TextPosition, val children: List<ItemsSource>) : MarkdownNode(type, (children.firstOrNull() as MarkdownNode?)?.start ?: 0, (children.lastOrNull() as MarkdownNode?)?.end ?: 0) {

	init {
        for (child in children)
            if (child is MarkdownNode)
                child.parent = this
	}

	final override fun items(): List<ItemsSource> = children
}
