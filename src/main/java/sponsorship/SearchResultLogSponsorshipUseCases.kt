package sponsorship

import app.api.coroutines.EnrichmentEventLambda
import com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService

/**
 * Reports a tap on a sponsored trade of the search results to the ad server: the trade's tracking
 * id, its rank and the action taken (call, message). A failed report is returned, not thrown.
 */
class SearchResultLogSponsorshipClickUseCase(private val adServerApiService: CoreMDPAdServerApiService) {

    suspend fun fetchAd(searchSignal: String, adId: String, rank: Int): Result<Unit> =
        runCatching { adServerApiService.logSponsoredTradeClick(adId, rank, searchSignal) }
}

/**
 * Reports a sponsored trade shown at a rank of the search results to the ad server, through
 * EnrichmentEventLambda. A failed report is returned, not thrown.
 */
class SearchResultLogSponsorshipImpressionUseCase(private val adServerApiService: CoreMDPAdServerApiService) {

    suspend fun fetchAdByIndex(index: Int, trackingId: String): Result<Unit> =
        runCatching { EnrichmentEventLambda(adServerApiService, trackingId, index)() }
}
