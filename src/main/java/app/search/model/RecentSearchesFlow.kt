package app.search.model

import app.collect.RecentSearchesFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The recent search terms as the search screen lists them: through RecentSearchesFlowMapper, a
 * header and one item a term, or nothing when there are none.
 */
class RecentSearchesFlow(
    private val upstream: Flow<List<String>>,
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        upstream.collect(RecentSearchesFlowMapper(collector))
    }
}
