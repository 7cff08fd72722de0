/*
 * Turns an Int index into mapper(items[index]); a non-Int index fails the cast and an out-of-range
 * one throws.
 */
package app.ui.items

import kotlin.jvm.functions.Function1

internal class IndexedItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val index2 = index as Int
        val item = items[index2]
        return mapper.invoke(item)
    }
}
