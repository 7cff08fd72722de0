/*
 * Mode a picks one of five behaviours, all working through the shared reference cell b. Mode 0
 * gathers the o list of each visited prefetch-state node into one list kept in b and skips that
 * node's subtree. Modes 1 to 3 store the argument in b. Any other mode tests a string key against
 * a Bundle held in b.
 */
package androidx.compose.foundation.lazy.layout

import android.os.Bundle
import androidx.compose.ui.layout.p1_2
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref
import mq0.j_2

class a2_2(
    @JvmField val b: Ref.ObjectRef<Any?>,
    @JvmField val a: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (a) {
            0 -> {
                val node = value as TraversableNode
                val list = (node as TraversablePrefetchStateNode).o

                // b is null on the first visit, so a one-element list is created below; each later
                // visit appends to that same list.
                val currentList = b.element as MutableList<d1_2>?
                if (currentList != null) {
                    currentList.add(list)
                    b.element = currentList
                    return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }

                b.element = mutableListOf(list)
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            1 -> {
                b.element = value as p1_2
                return Unit
            }

            2 -> {
                b.element = value as p1_2
                return Unit
            }

            3 -> {
                b.element = value as j_2
                return Unit
            }

            else -> {
                val key = value as String
                val bundle = b.element
                // True when there is no bundle or it lacks the key
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }
        }
    }
}
