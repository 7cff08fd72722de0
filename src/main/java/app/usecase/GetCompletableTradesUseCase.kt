package app.usecase

import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The trades of a job that the user can mark the job complete with: those with an opportunity on
 * the job, which the completion is sent for. Succeeds with a list of Trade.
 */
class GetCompletableTradesUseCase @Inject constructor(
    private val bffApiService: BFFApiService,
) {
    suspend operator fun invoke(jobId: String): TradesResult =
        try {
            TradesSuccessResult(bffApiService.getJobDetails(jobId).trades.filter { it.opportunityId != null })
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            NetworkErrorResult
        } catch (e: Exception) {
            GenericErrorResult
        }
}
