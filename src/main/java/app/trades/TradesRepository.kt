package app.trades

import app.auth3.AuthRepository
import app.featureflags.mapTrades
import app.flow.retry.SuspendRunner
import app.model2.BulkTrade
import app.model2.RecentlyViewedTrade
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import networkapi.model.ValmeMexResponse
import consumer.search.ServiceCatalogMapper

/**
 * A trade's profile, its bookable services and the user's saved trades, read from the BFF API
 * through TradeApiCall, ValmeMexQuery and ServiceCatalogQuery, and trades found by the search
 * service (TradeFilterQuery). Each call returns its outcome as a
 * Result instead of throwing.
 */
class TradesRepository(
    val apiService: BFFApiService,
    private val searchApiService: SearchApiService,
    private val authRepository: AuthRepository,
) : app.api.coroutines.SearchRepositoryContract {
    private val savedTradesVersion = MutableStateFlow(0)

    /** Counts the changes to the saved trades made through this repository (save and unsave). */
    val savedTradesChanges: StateFlow<Int> = savedTradesVersion.asStateFlow()

    // The search service's trades matching a filter such as "uniqueName[eq]:name", in the view given.
    suspend fun fetchTrades(filter: String, view: String) = searchApiService.searchTrades(filter, view)

    // The search screen's trades by business name: the search service's trades for the name typed.
    override suspend fun fetchSearchSuggestions(query: String) = runCatching { fetchTrades(query, "summary") }

    // Signed in while stored credentials exist.
    suspend fun isSignedIn(): Boolean = authRepository.observeSession().first() != null

    suspend fun getTradeCard(tradeId: Long): Result<SolmeRex> =
        SuspendRunner.runSuspend { TradeApiCall(this, tradeId, 2).getTradeCard() }

    suspend fun getServicesSummary(tradeId: Long): Result<List<ServiceCategorySummary>> =
        SuspendRunner.runSuspend { TradeApiCall(this, tradeId, 1).publicGetCompanyServicesSummary() }

    suspend fun getServiceCatalog(tradeId: Long, pageSize: Int? = null): Result<List<ServiceCatalogItem>> =
        SuspendRunner.runSuspend { ServiceCatalogQuery(this, tradeId, pageSize).invoke() }

    suspend fun getSavedTradeIds(): Result<List<Long>> =
        SuspendRunner.runSuspend { (ValmeMexQuery(1, this).invoke() as ValmeMexResponse).valmeMex }

    suspend fun getPreviouslyUsedTrades(): Result<List<BulkTrade>> =
        SuspendRunner.runSuspend {
            @Suppress("UNCHECKED_CAST")
            ValmeMexQuery(0, this).invoke() as List<BulkTrade>
        }

    // The saved trades with their cards, in the order the API lists their ids.
    suspend fun getValmeMex(): Result<List<BulkTrade>> =
        getSavedTradeIds().mapCatching { ids ->
            if (ids.isEmpty()) {
                emptyList()
            } else {
                val trades = mapTrades(apiService.getBulkTrades(ids.joinToString(",")))
                ids.mapNotNull { id -> trades.firstOrNull { it.companyId == id } }
            }
        }

    // Saves the trade and returns the saved ids the API now holds.
    suspend fun saveTrade(tradeId: Long): Result<List<Long>> =
        SuspendRunner.runSuspend { TradeApiCall(this, tradeId, 3).postSaveTrade().valmeMex }
            .onSuccess { savedTradesVersion.update { it + 1 } }

    suspend fun deleteSavedTrade(tradeId: Long): Result<List<Long>> =
        SuspendRunner.runSuspend { TradeApiCall(this, tradeId, 0).deleteSavedTrade().valmeMex }
            .onSuccess { savedTradesVersion.update { it + 1 } }

    // The search home's calls (app.jobs2.JobRecommendationSource), under the names it gives them.

    private val knownSavedTradeIds = MutableStateFlow<Set<Long>>(emptySet())

    /** The saved trades' ids the API holds (the search home then keeps and loads them). */
    suspend fun clearTrustedTrades(): Result<List<Long>> = getSavedTradeIds()

    /** Keeps the saved trades' ids last read, as the search home marks its trades with them. */
    fun saveSelectedTradeIds(selectedTradeIds: Set<Long>) {
        knownSavedTradeIds.value = selectedTradeIds
    }

    val savedTradeIds: StateFlow<Set<Long>> = knownSavedTradeIds.asStateFlow()

    /** The trades' cards, in the order of the ids given; the public list when signed out. */
    suspend fun syncTrustedTrades(tradeIds: List<Long>): Result<List<BulkTrade>> =
        SuspendRunner.runSuspend {
            if (tradeIds.isEmpty()) {
                emptyList()
            } else {
                val ids = tradeIds.joinToString(",")
                val trades = mapTrades(if (isSignedIn()) apiService.getBulkTrades(ids) else apiService.publicGetBulkTrades(ids))
                tradeIds.mapNotNull { id -> trades.firstOrNull { it.companyId == id } }
            }
        }

    /** The trades the user hired before, each with the title of the job it was hired for. */
    suspend fun clearSelection(): Result<List<RecentlyViewedTrade>> =
        getPreviouslyUsedTrades().map { trades -> trades.map { RecentlyViewedTrade(it.jobRequestTitle, it.companyId) } }

    // One page of the trade's bookable services in one category, as the category services pager
    // (app.requests.TradesPagingFactory) calls it; in the pager's names `tradeId` is the company
    // and `size` the category id.
    suspend fun callWithDefaults(tradeId: Long, size: Int, page: Int): Result<CategoryServicesPage> =
        SuspendRunner.runSuspend {
            val response = apiService.publicGetServiceCatalogForCategory(tradeId, size, null, page)
            CategoryServicesPage(response.page, response.data.size, response.total, ServiceCatalogMapper.map(response))
        }
}
