/*
 * Sends a quote request through the jobs repository and turns the Result into a UI state. On
 * success the created value is wrapped in UploadSuccess; on failure the throwable becomes a
 * network-or-generic error.
 */
package app.jobs

import android.net.Uri
import app.compose.util.toNetworkOrGenericError
import app.search2.AnsweredQuestion
import search2.JobRefinementFormRequest
import app.state.UploadSuccess
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType

class CreateJobCoroutine(private val dependencies: JobsDependencies) {
    /**
     * Every argument passes through unchanged and in the same order. The return type is Any
     * because the two branches of fold produce unrelated types.
     */
    suspend operator fun invoke(
        title: String,
        numberOfQuotes: Int,
        description: String,
        address: Address,
        preferredStart: PreferredStart,
        photos: List<Uri>,
        details: JobRefinementFormRequest,
        questionAnswers: List<AnsweredQuestion?>,
        bookableService: BookableService,
        jobFulfilmentType: JobFulfilmentType,
        isUrgent: Boolean
    ): Any =
        dependencies.jobsRepository.requestQuotes(
            title,
            numberOfQuotes,
            description,
            address,
            preferredStart,
            photos,
            details,
            questionAnswers,
            bookableService,
            jobFulfilmentType,
            isUrgent
        ).fold(
            onSuccess = { UploadSuccess(it) },
            onFailure = { it.toNetworkOrGenericError() }
        )
}
