/*
 * SearchRepository serves search data by wrapping each remote call in ApiCallExecutor.execute, so
 * every method returns whatever that executor makes of the service response. Category search goes
 * through a SearchSuspendAction of kind 0, which reads this repository's internal
 * matchingApiService field. hasRecentSearches is the only method that reads local state, and it
 * does so from the encrypted store rather than from the injected search history repository.
 */
package app.api.coroutines

import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import app.datastore.EncryptedStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import network.ApiCallExecutor
import search.history.SearchHistoryRepository

class SearchRepository(
    private val searchApiService: SearchApiService,
    private val cmsApiService: CMSApiService,
    private val bffApiService: BFFApiService,
    internal val matchingApiService: CoreMatchingApiService,
    private val encryptedStore: EncryptedStore,
    private val recentSearchesDataStore: SearchHistoryRepository
) : SearchDataSource {

    // == Search State =========================================================================

    /**
     * Checks whether the encrypted store currently holds a value.
     */
    suspend fun hasRecentSearches(): Boolean {
        // first() suspends until the flow emits once, so any non-null value counts as true
        // whatever its content.
        return encryptedStore.secondFlow.first() != null
    }

    // == Search States ====================================================================

    override suspend fun fetchMatchingCategory(
        proId: Int
    ) = ApiCallExecutor.execute {
        matchingApiService.getMatchingCategory(proId)
    }

    override suspend fun fetchMatchingDetails(
        tradeId: Int
    ) = ApiCallExecutor.execute {
        matchingApiService.getMatchingDetails(tradeId)
    }

    override suspend fun searchCategories(
        query: String,
        location: String,
        pageSize: Int
    ) = ApiCallExecutor.execute(SearchSuspendAction(this, query, location, pageSize))

    override suspend fun fetchPageContent(
        id: Int,
        name: String
    ) = withContext(Dispatchers.IO) {
        ApiCallExecutor.execute {
            bffApiService.getPageContent(id, name)
        }
    }

    override suspend fun fetchCmsContent() = ApiCallExecutor.execute {
        cmsApiService.getCachedSearchJourneyPageContent()
    }

    override suspend fun fetchSearchSuggestions(query: String) = ApiCallExecutor.execute {
        searchApiService.searchSuggestions(query)
    }
}
