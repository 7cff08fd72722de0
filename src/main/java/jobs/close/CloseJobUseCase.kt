package jobs.close

import app.job.JobDetails
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import networkapi.model.CloseJobRequest

/**
 * Closes a job with the reason the user chose. A reason that asks for the user's words is sent
 * with them; the server refuses it without.
 */
class CloseJobUseCase @Inject constructor(
    private val bffApiService: BFFApiService,
) {
    suspend operator fun invoke(jobId: String, job: JobDetails): TradesResult =
        try {
            bffApiService.cancelJob(jobId, CloseJobRequest(job.reason.id, job.description?.takeIf { job.reason.customReason }))
            TradesSuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            NetworkErrorResult
        } catch (e: Exception) {
            GenericErrorResult
        }
}
