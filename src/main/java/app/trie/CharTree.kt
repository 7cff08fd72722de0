package app.trie

import java.util.ArrayList

/**
 * Char tree built from a list of entries, one level per character position.
 */
class CharTree(root: Node) {

    /**
     * One node in char tree.
     */
    class Node {

        val character: Char

        val children: List<Node>

        constructor(character: Char, exact: List<Any?>, children: List<Node>) {
            this.character = character

            this.children = children

            // Child for each of the first 256 character codes, when exactly one child matches it.
            val childMap = (0 until 256).map { char ->
                children.filter { it.character.code == char }.singleOrNull{ true }
            }
        }
    }

    companion object {

        /**
         * Builds char tree for provided list of objects.
         */
        fun <T> buildTree(
            from: List<T>,
            getLength: kotlin.jvm.functions.Function1<T, Int>,
            charAt: kotlin.jvm.functions.Function2<T, Int, Char>
        ): CharTree {
            // An empty list has no maximum, so it throws instead of building a tree with no
            // children.
            val longestDigitKey = (from.maxByOrNull{ getLength(it) } ?: throw NoSuchElementException("Unable to build char tree from an empty list"))
            getLength(longestDigitKey)

            // Every entry needs at least one character, because grouping reads charAt at each
            // index.
            if(from.any { getLength(it) == 0 }) throw IllegalArgumentException("There should be no empty entries")

            val nodes = ArrayList<Node>()

            addNodes(nodes, from, 0, getLength, charAt)
            nodes.trimToSize()
            // The root holds char code 0 and no entries; its children are the first characters.
            return CharTree(Node(0.toChar(), emptyList(), nodes))
        }

        /**
         * Adds one node per distinct character at index. Entries ending after that character
         * become the node's exact list, and longer ones recurse. Example: "a", "ab", "ac" give
         * node 'a' with exact ["a"] and children 'b' and 'c'.
         */
        fun <T> addNodes(nodes: ArrayList<Node>, digitParts: List<T>, index: Int, getLength: kotlin.jvm.functions.Function1<T, Int>, charAt: kotlin.jvm.functions.Function2<T, Int, Char>) {
            digitParts
                .groupBy { charAt(it, index) }
                .entries
                .forEach {
                    val groupDigitParts = it.value
                    val nextIndex = index + 1
                    val subNodes = ArrayList<Node>()
                    // Not terminal ones:
                    addNodes(subNodes,  groupDigitParts.filter { getLength(it) > nextIndex }, nextIndex, getLength, charAt)
                    subNodes.trimToSize()

                    // Terminal ones
                    nodes.add(Node(it.key, groupDigitParts.filter { getLength(it) == nextIndex }, subNodes))
                }
        }
    }
}
