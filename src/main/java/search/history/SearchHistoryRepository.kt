/*
 * Exposes the DataStore's stored search messages as a flow of plain string lists.
 */
package search.history

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchHistoryRepository(
    public val dataStore: DataStore<SearchesMessage>
) {

    public val data: Flow<List<String>> = SearchHistoryFlow(dataStore.data)

    /**
     * Each collection subscribes to the upstream and forwards every message's list through
     * SearchesListCollector.
     */
    private class SearchHistoryFlow(private val upstream: Flow<SearchesMessage>) : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            upstream.collect(SearchesListCollector(collector))
        }
    }

    public companion object
}
