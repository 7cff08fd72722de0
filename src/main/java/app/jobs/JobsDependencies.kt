package app.jobs

import app.compose.util.toNetworkOrGenericError
import app.jobs5.JobsRepositoryImpl
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.JobCreated
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType
import com.ralravan.foundation.core.common.domain.UploadResult
import com.ralravan.foundation.core.common.domain.UploadSuccess
import java.time.ZoneOffset
import model.request.BookableServiceRequest
import model.request.ChannelState
import model.request.CreateJobRequest
import search2.JobRefinementFormRequest

/**
 * Bundles the JobsRepository that CreateJobCoroutine reads through its dependencies.
 */
class JobsDependencies(val jobsRepository: JobsRepositoryImpl) {

    /**
     * The review step's submit (PellaRoViewModel): posts the job with the trades' company ids, the
     * uploaded photos' ids and the answered questions. A custom start date goes as midnight UTC;
     * a multi-select job says so in creationSource. UploadSuccess with the created job, or its
     * NETWORK or GENERIC error.
     */
    suspend fun createJob(
        description: String,
        categoryId: Int,
        postcode: String,
        address: Address?,
        preferredStart: PreferredStart?,
        companyIds: List<Int>?,
        jobRefinementForm: JobRefinementFormRequest?,
        mediaIds: List<String>?,
        bookableService: BookableService?,
        fulfilmentType: JobFulfilmentType?,
        isMultiSelect: Boolean,
    ): UploadResult<JobCreated> =
        jobsRepository.createJob(
            CreateJobRequest(
                description = description,
                categoryId = categoryId,
                postcode = postcode,
                address = address,
                preferredStart = preferredStart?.let { ChannelState(it.id, it.date?.atStartOfDay()?.atOffset(ZoneOffset.UTC)?.toString()) },
                trades = companyIds,
                jobRefinementForm = jobRefinementForm,
                mediaAttachmentIds = mediaIds,
                service = bookableService?.let { BookableServiceRequest(it.serviceId, it.serviceVersionId) },
                fulfilmentType = fulfilmentType,
                creationSource = if (isMultiSelect) "multi-select" else null,
            ),
        ).fold(onSuccess = { UploadSuccess(it) }, onFailure = { it.toNetworkOrGenericError() })
}
