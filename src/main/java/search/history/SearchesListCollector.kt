/*
 * Adapts a collector of string lists to accept search messages, emitting each message's searches
 * list downstream.
 */
package search.history

import kotlinx.coroutines.flow.FlowCollector

public class SearchesListCollector(private val collector: FlowCollector<List<String>>) : FlowCollector<SearchesMessage> {
    override suspend fun emit(value: SearchesMessage) {
        collector.emit(value.searchesList)
    }
}
