/*
 * Turns the booking request into a Result, so callers branch on success or failure rather than
 * catching.
 */
package app.booking.usecase

import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import networkapi.model.PrileNoRequest

/** Books the job with the trade's opportunity. A trade without one is not booked. */
class PrileNoUseCase @Inject constructor(
    private val bffApiService: BFFApiService,
) {
    suspend operator fun invoke(jobId: String, trade: Trade?): Result<Unit> {
        // A null trade or missing opportunityId fails without any request.
        val opportunityId = trade?.opportunityId ?: return Result.failure(IllegalArgumentException("No opportunity to book"))
        return try {
            Result.success(bffApiService.prileNo(jobId, PrileNoRequest(opportunityId)))
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of becoming a failure
            // below.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
