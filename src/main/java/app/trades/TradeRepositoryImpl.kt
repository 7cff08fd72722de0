/*
 * Implements TradeRepository by passing each method's call to one API service or one injected
 * store. Most methods run on Dispatchers.IO inside runCatching, so failures come back as a failed
 * Result. removeTrade, syncTrustedTrades and loadTradeByReference hand the call to
 * SafeApiCall.execute instead. isSignedIn, fetchTrades and saveSelectedTradeIds return no Result,
 * so their exceptions reach the caller. The class keeps no state of its own beyond the injected
 * services and stores.
 */
package app.trades

import androidx.datastore.preferences.core.edit
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import app.datastore.AttachmentPreferencesStore
import app.datastore.EncryptedStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.SafeApiCall
import trades.SelectedTradeIdsStore
import app.idsync.TrustedTradesStore

class TradeRepositoryImpl(
    private val bffApiService: BFFApiService,
    private val searchApiService: SearchApiService,
    // Public, as SignedInTradesProvider observes the trusted trades through it.
    val trustedTradesDataStore: TrustedTradesStore,
    private val selectedTradeIdsDataStore: SelectedTradeIdsStore,
    private val encryptedStore: EncryptedStore
) : TradeRepository {
    // Signed in when the encrypted store's flow yields a non-null value.
    suspend fun isSignedIn(): Boolean {
        // The cast throws ClassCastException unless the injected EncryptedStore is also an
        // AttachmentPreferencesStore; only its secondFlow is read.
        return up0.r.r((encryptedStore as AttachmentPreferencesStore).secondFlow) != null
    }

    override suspend fun loadTrade(tradeId: Long): Result<Trade> {
        // Switching to Dispatchers.IO keeps the network call off the caller's thread, and
        // runCatching turns any thrown exception into Result.failure.
        return withContext(Dispatchers.IO) {
            runCatching { bffApiService.getTrade(tradeId) }
        }
    }

    override suspend fun refreshTrade(tradeId: Long): Result<Trade> {
        return withContext(Dispatchers.IO) {
            runCatching { bffApiService.refreshTrade(tradeId) }
        }
    }

    override suspend fun refreshTradeDetails(tradeId: Long): Result<TradeDetails> {
        return withContext(Dispatchers.IO) {
            runCatching { bffApiService.getTradeDetails(tradeId) }
        }
    }

    /**
     * The search call is neither moved to Dispatchers.IO nor wrapped in a Result, so a failure in
     * searchTrades propagates before the trades list is passed on.
     */
    suspend fun fetchTrades(
        postcode: String,
        categoryId: String
    ) = nm0.f0_2.J(searchApiService.searchTrades(postcode, categoryId).trades)

    override suspend fun removeTrade(tradeId: Long): Result<Boolean> {
        // Wrapping is left to SafeApiCall.execute, and this method does not switch dispatcher
        // itself.
        return SafeApiCall.execute { bffApiService.removeTrade(tradeId) }
    }

    override suspend fun updateTradeRating(
        tradeId: Long,
        rating: Int?
    ): Result<Trade> {
        // A null rating is passed to the service unchanged.
        return withContext(Dispatchers.IO) {
            runCatching { bffApiService.updateTradeRating(tradeId, rating) }
        }
    }

    override suspend fun loadTradesPage(
        tradeId: Long,
        page: Int,
        pageSize: Int?
    ): Result<List<Trade>> {
        // A null pageSize is forwarded as is, and page and tradeId are not checked here.
        return withContext(Dispatchers.IO) {
            runCatching { bffApiService.getTradesPage(tradeId, page, pageSize) }
        }
    }

    override suspend fun trackTradeView(
        tradeId: Long,
        quoteRequestId: String,
        source: String
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            runCatching { bffApiService.trackTradeView(tradeId, quoteRequestId, source) }
        }
    }

    override suspend fun syncTrustedTrades(trustedTrades: List<Any?>): Result<Boolean> {
        return SafeApiCall.execute { bffApiService.syncTrustedTrades(trustedTrades) }
    }

    override suspend fun loadTradeByReference(reference: String): Result<Trade> {
        return SafeApiCall.execute { bffApiService.getTradeByReference(reference) }
    }

    // Writes the ids into the trusted trades preferences store.
    override suspend fun saveSelectedTradeIds(selectedTradeIds: Set<String>) {
        // edit replaces the whole set under tradeIdsKey in one transaction, so ids missing from
        // selectedTradeIds are dropped and an empty set stores an empty set; write errors
        // propagate.
        trustedTradesDataStore.dataStore.edit { preferences ->
            preferences[trustedTradesDataStore.tradeIdsKey] = selectedTradeIds
        }
    }

    override suspend fun saveTradeSelection(
        tradeId: String,
        tradeName: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // A failing store call yields Result.failure rather than an exception.
            runCatching { selectedTradeIdsDataStore.saveSelection(tradeId, tradeName) }
        }
    }

    override suspend fun clearSelection(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching { selectedTradeIdsDataStore.clear() }
        }
    }

    override suspend fun updateTradeSelection(
        selectedTradeId: String,
        selectedTradeName: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching { selectedTradeIdsDataStore.updateSelection(selectedTradeId, selectedTradeName) }
        }
    }

    override suspend fun clearTrustedTrades(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching { trustedTradesDataStore.clear() }
        }
    }
}
