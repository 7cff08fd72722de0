package app.usecase

import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import networkapi.model.CompleteJobRequest

/**
 * Marks the work on a job finished by one of its trades (its opportunity), with the cost the user
 * entered in pennies, or none when no cost was given.
 */
class CompleteJobUseCase @Inject constructor(
    private val bffApiService: BFFApiService,
) {
    suspend operator fun invoke(jobId: String, opportunityId: String, cost: Int?): TradesResult =
        try {
            bffApiService.completeJob(jobId, CompleteJobRequest(opportunityId, cost))
            TradesSuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            NetworkErrorResult
        } catch (e: Exception) {
            GenericErrorResult
        }
}
