/*
 * Adapts a one-argument callback: the argument is cast to SearchItem, and delegate gets
 * item.label.
 */
package app.review3

import search2.RecentSearch
import app.search2.SearchItem

class TextCallbackAdapter(val delegate: (String) -> Unit, val item: RecentSearch, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) { when (caseIndex) { 0 -> { result as SearchItem; delegate(item.label) } else -> { result as SearchItem; delegate(item.label) } } }
}
