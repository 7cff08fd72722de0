/*
 * Builds a job-creation request from the constructor values and sends it through the repository's
 * bffApiService. It then reduces the reply to a JobCreated holding its id, trades, postcode and
 * isNotHam. Optional inputs are normalised first: a preferred start, bookable service and
 * categories either become request objects or are sent as null.
 */
package app.jobs5

import search2.JobRefinementFormRequest
import app.jobmodel.BookableServiceRequest
import app.jobmodel.CreateJobRequest
import app.jobmodel.JobStartRequest
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.JobCreated
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType
import java.time.ZoneOffset

class CreateJobTask(
    private val source: RecommendedJobsRepositoryImpl,
    private val categoryIds: MutableList<String>?,
    private val preferredStart: PreferredStart?,
    private val service: BookableService?,
    private val multiSelect: Boolean,
    private val description: String,
    private val locationId: Int,
    private val title: String,
    private val address: Address,
    private val contact: JobRefinementFormRequest,
    private val attachments: MutableList<String>,
    private val fulfilmentType: JobFulfilmentType,
) {
    /**
     * The preferred date becomes an ISO-8601 string at midnight with a UTC offset, ending in
     * T00:00Z. An empty category list is sent as null, the same as a missing one, and
     * creationSource is set only for multi-select jobs.
     */
    suspend fun create(): JobCreated =
        source.bffApiService.createJob(
            CreateJobRequest(
                description = description,
                locationId = locationId,
                title = title,
                address = address,
                preferredStart = preferredStart?.let { JobStartRequest(it.id, it.date?.atStartOfDay()?.atOffset(ZoneOffset.UTC)?.toString()) },
                categories = categoryIds?.takeIf { it.isNotEmpty() },
                surveyRequest = contact,
                attachments = attachments,
                bookableService = service?.let { BookableServiceRequest(it.serviceId, it.serviceVersionId) },
                fulfilmentType = fulfilmentType,
                creationSource = if (multiSelect) "multi-select" else null,
            ),
        ).let { JobCreated(it.id, it.trades, it.postcode, it.isNotHam) }
}
