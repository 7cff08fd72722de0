/*
 * Adapts a one-argument callback: the argument is cast to SearchItem, and then delegate receives
 * the stored Popular value.
 */
package app.review3

import search2.Popular
import app.search2.SearchItem

class ActionCallbackAdapter(val delegate: (Popular) -> Unit, val value: Popular, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) { when (caseIndex) { 0 -> { item as SearchItem; delegate(value) } else -> { item as SearchItem; delegate(value) } } }
}
