/*
 * Loads the preferred start options for a job category from JobsRepository and wraps the outcome
 * as an UploadResult: a successful list becomes UploadSuccess, and any failure is mapped through
 * toNetworkOrGenericError.
 */
package app.booking2

import app.compose.util.toNetworkOrGenericError
import app.jobs5.JobsRepository
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.foundation.core.common.domain.UploadResult
import com.ralravan.foundation.core.common.domain.UploadSuccess

class BookingSteps(private val jobsRepository: JobsRepository) {
    /** The category's start options; a failed call gives its NETWORK or GENERIC error. */
    suspend operator fun invoke(categoryId: Int): UploadResult<List<PreferredStart>> =
        jobsRepository.getPreferredStartOptions(categoryId).fold(onSuccess = { UploadSuccess(it) }, onFailure = { it.toNetworkOrGenericError() })

    private companion object {
        val stepLabels = setOf("Select the date", "Ready to Book")
    }
}
