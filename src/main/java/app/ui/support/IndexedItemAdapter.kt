/*
 * Calls action with the index and items[index]; an out-of-range index makes the list lookup throw.
 */
package app.ui.support

import kotlin.jvm.internal.Lambda

class IndexedItemAdapter(val action: (Any?, Any?) -> Any?, val items: List<Any?>) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val arg = (p1 as Number).toInt()
        return action.invoke(arg, this.items[arg])
    }
}
