/*
 * Walks a file tree lazily as a Sequence, yielding the start file and every entry beneath it, each
 * directory either before its contents (top-down) or after them (bottom-up); for directory a
 * holding file b, top-down gives a then a/b, and bottom-up gives a/b then a. Each iterator keeps a
 * stack with one node per directory being visited. computeNext asks the top node for its next file
 * and pops the node once it returns null. It pushes a node for a child directory instead of
 * yielding it, so that node yields the directory at the point its direction requires. A directory
 * that cannot be listed is still yielded but has no children.
 */
package app.io.util

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

class FileTreeWalk(private val start: File, private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN) : Sequence<File> {

    private class SingleFileNode(rootFile: File) : FileNode(rootFile) {
        private var visited = false

        public override fun nextFile(): File? {
            return if (visited) {
                null
            } else {
                visited = true
                file
            }
        }
    }

    private class TopDownNode(rootDir: File) : DirectoryNode(rootDir) {
        private var rootVisited = false

        private var children: Array<File?>? = null
        private var childIndex = 0

        public override fun nextFile(): File? {
            val children = this.children
            return if (!rootVisited) {
                rootVisited = true
                file
            } else if (children != null && childIndex < children.size) {
                children[childIndex++]
            } else if (children == null) {
                // Listing happens on the second call, after the directory itself has been
                // returned. A null or empty listing ends the node at once, and computeNext then
                // pops it, so the listing is never retried.
                this.children = file.listFiles()
                if (this.children != null && this.children!!.isNotEmpty()) this.children!![childIndex++]
                else null
            } else {
                null
            }
        }
    }

    private class BottomUpNode(rootDir: File) : DirectoryNode(rootDir) {
        private var rootVisited = false

        private var children: Array<File?>? = null
        private var childIndex = 0

        // Set once listing the directory has failed, so it is not retried.
        private var childrenDone = false

        public override fun nextFile(): File? {
            // Bottom-up lists on the first call and returns every child before the directory
            // itself.
            if (!childrenDone && this.children == null) {
                this.children = file.listFiles()
                if (this.children == null) {
                    childrenDone = true
                }
            }
            val children = this.children
            return if (children != null && childIndex < children.size) {
                children[childIndex++]
            } else if (!rootVisited) {
                rootVisited = true
                file
            } else {
                null
            }
        }
    }

    private abstract class DirectoryNode internal constructor(rootDir: File) : FileNode(rootDir)

    private abstract class FileNode(val file: File) {
        abstract fun nextFile(): File?
    }

    private inner class FileTreeIterator : AbstractIterator<File>() {
        private val stack: java.util.ArrayDeque<FileNode> = ArrayDeque()

        init {
            val startNode = if (start.isDirectory()) nodeFor(start)
            else if (start.isFile()) SingleFileNode(start)
            else null

            // A start path that is neither a directory nor a file gives an empty walk, because
            // done() ends the iterator before the first element.
            if (startNode != null) stack.push(startNode) else done()
        }

        override fun computeNext() {
            var file: File? = null
            while (stack.isNotEmpty()) {
                val topNode = stack.peek()

                file = topNode.nextFile()
                if (file == null) {
                    stack.pop()
                } else if (file == topNode.file || !file.isDirectory() || stack.size >= maxDepth) {
                    break
                } else {
                    stack.push(nodeFor(file))
                }
            }
            if (file != null) setNext(file) else done()
        }

        private fun nodeFor(file: File): DirectoryNode {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownNode(file)
                FileWalkDirection.BOTTOM_UP -> BottomUpNode(file)
            }
        }
    }

    /**
     * At Int.MAX_VALUE the depth check in computeNext never stops descent in practice.
     */
    private val maxDepth = Int.MAX_VALUE

    /**
     * Each call starts a fresh walk from start with a new stack.
     */
    public override fun iterator(): Iterator<File> {
        return FileTreeIterator()
    }
}
