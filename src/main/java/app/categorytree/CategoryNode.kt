package app.categorytree

import app.items.ItemsSource
import app.items.MarkdownNode
import app.items.ParentNode
import app.markdown.CommonTokens
import app.markdown.TextPosition
import kotlin.LazyThreadSafetyMode

/**
 * Parent node that lazily checks how its children are separated by line breaks.
 */
class CategoryNode(type: TextPosition, children: List<ItemsSource>) : ParentNode(type, children) {
    /**
     * Computed on first read and then cached; NONE means no locking, so read it from a single
     * thread.
     */
    val category by lazy(LazyThreadSafetyMode.NONE) {
        hasInvalidOrdering(this)
    }

    companion object {
        /**
         * Returns true if two children that are not line breaks, white space or
         * text are separated by more than one line break.
         */
        private fun hasInvalidOrdering(node: ItemsSource): Boolean {
            // items counts EOL tokens since the last significant child; seen records whether one
            // has been met yet.
            var items = 0
            var seen = false

            for (n in node.items) {
                // Throws ClassCastException if a child is not a MarkdownNode.
                val next = n as MarkdownNode
                val curr = next.type

                // Only EOL is counted; NEW_LINE, WHITE_SPACE and TEXT neither count nor reset the
                // tally.
                if (curr == CommonTokens.EOL) {
                    items++
                    continue
                }

                if (curr != CommonTokens.WHITE_SPACE &&
                    curr != CommonTokens.NEW_LINE &&
                    curr != CommonTokens.TEXT
                ) {
                    // For example [A, EOL, EOL, B] gives true and [A, EOL, B] gives false; EOLs
                    // before the first significant child never count.
                    if (seen && items > 1) {
                        return true
                    }
                    items = 0
                    seen = true
                }
            }

            // An empty list, or one with no such gap, gives false.
            return false
        }
    }
}
