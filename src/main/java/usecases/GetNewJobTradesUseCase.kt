package usecases

import app.jobs5.RecommendedJobsRepositoryImpl
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import java.io.IOException

/**
 * Fetches the trades that may still be added to a new job. A failure to reach the server gives
 * NetworkErrorResult, any other failure GenericErrorResult.
 */
class GetNewJobTradesUseCase(
    private val repository: RecommendedJobsRepositoryImpl,
) {
    suspend operator fun invoke(jobId: String): TradesResult =
        try {
            TradesSuccessResult(repository.bffApiService.getIxsaVo(jobId))
        } catch (e: IOException) {
            NetworkErrorResult
        } catch (e: Exception) {
            GenericErrorResult
        }
}
