package app.collect

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.search.HeaderAction

import search2.RecentSearch
import search2.SearchHeader

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps recent search terms to a header followed by one item per term and passes them to [delegate].
 * An empty list of terms is passed on as an empty list.
 */
class RecentSearchesFlowMapper(
val delegate: FlowCollector<List<Any>>
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val searches = if (value.isNotEmpty()) {
            buildList<Any> {
                // The header is added only when there is at least one term, so it always comes
                // first.
                add(SearchHeader(R.string.recent_search_header, true, HeaderAction.CLEAR_ALL))
                // For example, two terms give three items: the header, then one RecentSearch per
                // term in input order.
                addAll(value.map { RecentSearch(label = it) })
            }
        } else {
            emptyList()
        }

        // Empty input is emitted too, so each incoming list gives exactly one emission downstream.
        delegate.emit(searches)
    }
}
