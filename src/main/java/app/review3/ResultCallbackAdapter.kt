/*
 * Adapts a one-argument callback to call delegate with the stored TitledItem. caseIndex 1 casts
 * the argument to TitledItem, and every other index casts it to SearchItem.
 */
package app.review3

import app.search2.SearchItem
import search2.TitledItem

class ResultCallbackAdapter(val delegate: (TitledItem) -> Unit, val value: TitledItem, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) { when (caseIndex) { 0 -> { item as SearchItem; delegate(value) } 1 -> { item as TitledItem; delegate(value) } else -> { item as SearchItem; delegate(value) } } }
}
