package trades

import app.apimapper.toResult
import app.datastore.EncryptedStore
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.JobRequestParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import errors.ErrorCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import search2.DraleRenResult

/**
 * One page of the trades matched to a job request's category and postcode, from the BFF API: the
 * signed-in endpoint while credentials are stored, the public one otherwise (as
 * AddressRepositoryImpl and DraleRenTask choose). A failed call is given to the callback and gives null.
 */
class GetTradeResultsUseCase(
    private val bffApiService: BFFApiService,
    private val encryptedStore: EncryptedStore,
) {
    private suspend fun isSignedIn(): Boolean = encryptedStore.secondFlow.first() != null

    suspend operator fun invoke(
        jobRequest: JobRequest,
        page: Int,
        sortAlgorithm: SortAlgorithm?,
        callback: ErrorCallback?,
    ): DraleRenResult? =
        reportingErrors(callback) {
            val algorithm = sortAlgorithm?.queryParam.orEmpty()
            if (isSignedIn()) {
                bffApiService.searchTrades(jobRequest.categoryId, jobRequest.postCode, page, algorithm, CAROUSELS).toResult()
            } else {
                bffApiService.publicSearchTrades(jobRequest.categoryId, jobRequest.postCode, page, algorithm).toResult()
            }
        }

    /**
     * A deep link's page of trades, asked by the link's category name and location (the first
     * commit's SearchLoadCoroutine sends a DeepLinkTradesRequest for a DeepLinkJobRequest).
     */
    suspend operator fun invoke(
        deepLink: JobRequestParams.DeepLinkJobRequest,
        page: Int,
        sortAlgorithm: SortAlgorithm?,
        callback: ErrorCallback?,
    ): DraleRenResult? =
        reportingErrors(callback) {
            val algorithm = sortAlgorithm?.queryParam.orEmpty()
            if (isSignedIn()) {
                bffApiService.searchTrades(deepLink.categoryName, deepLink.location, page, algorithm).toResult()
            } else {
                bffApiService.publicSearchTrades(deepLink.categoryName, deepLink.location, page, algorithm).toResult()
            }
        }

    /** A failed search is handed to the callback and gives null; a cancellation goes on. */
    private suspend fun reportingErrors(callback: ErrorCallback?, search: suspend () -> DraleRenResult?): DraleRenResult? =
        try {
            search()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback?.onError(e)
            null
        }

    private companion object {
        const val CAROUSELS = "services"
    }
}
