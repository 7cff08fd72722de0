/*
 * Fetches lists of custom ads from the ad server API service, running each call inside
 * withContext(Dispatchers.IO) so the suspending caller's dispatcher is not used for the request.
 */
package app.ads

import com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdServerRepository(private val coreMDPAdServerApiService: CoreMDPAdServerApiService) : AdServerDataSource {
    suspend fun fetchAds(placement: String, type: String, page: Int): Result<List<CustomAd>?> {
        return withContext(Dispatchers.IO) {
            // Arguments go to getAds as placement, page, type, which is not the order this method
            // declares them.
            coreMDPAdServerApiService.getAds(placement, page, type)
        }
    }

    suspend fun fetchAdsByPage(page: Int, placement: String): Result<List<CustomAd>?> {
        return withContext(Dispatchers.IO) {
            coreMDPAdServerApiService.fetchAds(placement, page)
        }
    }
}
