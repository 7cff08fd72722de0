package app.jobs5

import app.report.reason.CustomReason
import app.report.reason.ReportReason
import app.chat.ui2.toPaymentStatus
import com.ralravan.consumer.core.model.AvailableActions
import com.ralravan.consumer.core.model.Dispute
import com.ralravan.consumer.core.model.DisputeStatus
import com.ralravan.consumer.core.model.JobAddress
import com.ralravan.consumer.core.model.JobCategory
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.UpfrontPaymentRequest
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobDetailsResponse
import java.time.OffsetDateTime
import networkapi.model.AcceptAppointmentRequest
import networkapi.model.QuoteDeclineRequest
import networkapi.model.RequestMoreAppointmentTimesRequest
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.JobItem
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.core.model.JobsPage
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.job.JobService
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobItemResponse
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import networkapi.model.CancelOpportunityRequest

/**
 * The user's jobs feed over the BFF API (consumer-app/jobs): each page is read on Dispatchers.IO
 * and mapped to the app's model; any exception from the call or the mapping is returned as
 * Result.failure.
 */
class JobsRepositoryImpl(
    private val bffApiService: BFFApiService,
) : JobsRepository {

    override suspend fun getFeed(page: Int) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getJobs(page).let { response ->
                JobsPage(response.page, response.pageSize, response.total, response.data.map { it.toJobItem() })
            }
        }
    }

    override suspend fun getWithdrawReasons() = withContext(Dispatchers.IO) {
        runCatching { bffApiService.getOpportunityCancellationReasons() }
    }

    // A custom reason sends the user's words beside its id; a standard one only its id.
    override suspend fun withdrawRequest(jobId: String, opportunityId: String, reason: ReportReason) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.postCancelledOpportunity(
                jobId, opportunityId,
                CancelOpportunityRequest(CancelOpportunityRequest.Reason(reason.reasonId, (reason as? CustomReason)?.additionalInfo)),
            )
        }
    }

    override suspend fun getPreferredStartOptions(categoryId: Int) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.getJobPreferredStartOptions(categoryId).map { PreferredStart(it.id, it.title, it.customDate) } }
    }

    // Posts a new job (the review step's submit); the reply keeps its id, trades, postcode and
    // isNotHam. Not part of JobsRepository either.
    suspend fun createJob(request: model.request.CreateJobRequest) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.createJob(request).let { com.ralravan.consumer.core.model.job.JobCreated(it.id, it.trades, it.postcode, it.isNotHam) } }
    }

    // Job details and what the user answers to its quotes and appointments; not part of
    // JobsRepository, whose other implementations are the tests' fakes of the feed.
    suspend fun getJobDetails(jobId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.getJobDetails(jobId).toJobDetails() }
    }

    suspend fun acceptQuote(quoteId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.putAcceptJobQuote(quoteId) }
    }

    suspend fun declineQuote(quoteId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.putDeclineJobQuote(quoteId, QuoteDeclineRequest()) }
    }

    suspend fun acceptAppointment(appointmentId: String, alternativeId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.acceptAppointment(appointmentId, AcceptAppointmentRequest(tradeID = alternativeId)) }
    }

    suspend fun requestMoreAppointmentTimes(appointmentId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.requestMoreAppointmentTimes(appointmentId, RequestMoreAppointmentTimesRequest()) }
    }

    // The reasons a completed booking can be disputed for (as ReasonsFetchTask maps them: the
    // reason is the key, its description the label), a dispute opened with the chosen reason and
    // the words it asks for, an open dispute resolved.
    suspend fun getDisputeReasons() = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getJobMiroTraReasons().data.map {
                com.ralravan.consumer.core.model.booking.MiroTraReasonItem(
                    it.reason, it.description,
                    it.additionalInformation?.let { info -> com.ralravan.consumer.core.model.booking.MiroTraReasonItem.AdditionalInfoDetails(info.min, info.max) },
                )
            }
        }
    }

    suspend fun raiseDispute(jobId: String, reason: com.ralravan.consumer.core.model.booking.MiroTraSelectedReason) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.postCreateMiroTra(jobId, networkapi.request.BookingDisputeReasonRequest(reason.key, reason.additionalInfo)) }
    }

    suspend fun resolveDispute(jobId: String, disputeId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.postResolveMiroTra(jobId, disputeId) }
    }

    // Confirming a completed booking (JobRequestCoroutine, index 1) releases its held or upfront
    // payment; the BFF refuses it while a dispute is open.
    suspend fun confirmPayment(jobId: String) = withContext(Dispatchers.IO) {
        runCatching { bffApiService.postJobConfirmCompletion(jobId) }
    }

    // As the feed's items: statuses trimmed and matched ignoring case (UNKNOWN, and CLOSED for a
    // dispute, when blank or unknown); the preferred date keeps its local day in its own offset;
    // only the first payment request is kept.
    private fun JobDetailsResponse.toJobDetails() = JobDetails(
        id = id,
        status = status.trim().let { s -> JobStatus.entries.firstOrNull { it.name.equals(s, ignoreCase = true) } }
            ?: JobStatus.UNKNOWN,
        description = description,
        postcode = postcode,
        createdAt = Instant.parse(createdAt),
        preferredStart = PreferredStart(
            preferredStart.id, preferredStart.title, preferredStart.hasCustomDate,
            preferredStart.date?.let { OffsetDateTime.parse(it).toLocalDate() },
        ),
        address = JobAddress(address.postcode),
        category = JobCategory(category.id, category.label),
        trades = trades,
        jobRefinementForm = jobRefinementForm,
        reviews = reviews,
        service = service?.let { s ->
            s.confirmationPaymentType?.let { type ->
                JobService(s.serviceId, s.serviceVersionId, s.serviceName, ConfirmationPaymentType.valueOf(type))
            }
        },
        activeCardCheckComplete = activeCardCheckComplete,
        upfrontPaymentRequests = paymentRequests?.firstOrNull()?.let { UpfrontPaymentRequest(it.id, it.status.toPaymentStatus()) },
        dispute = dispute?.let { d ->
            Dispute(d.id, DisputeStatus.entries.firstOrNull { it.name.equals(d.status.trim(), ignoreCase = true) } ?: DisputeStatus.CLOSED)
        },
        paymentStatus = paymentStatus?.toPaymentStatus(),
        availableActions = AvailableActions(
            availableActions.canMarkJobAsBooked, availableActions.canMarkJobAsComplete,
            availableActions.canCloseJob, availableActions.canAddSolmeRia,
        ),
    )

    // Instant.parse throws on a malformed createdAt. The status is trimmed and compared ignoring
    // case; a blank or unknown status maps to UNKNOWN. JobService needs a payment type, so a
    // service sent without one is left off the item.
    private fun JobItemResponse.toJobItem() = JobItem(
        id = id,
        description = description,
        postcode = postcode,
        category = BasicCategory(category.id, category.label),
        trades = trades,
        reviews = reviews,
        service = service?.let { s ->
            s.confirmationPaymentType?.let { type ->
                JobService(s.serviceId, s.serviceVersionId, s.serviceName, ConfirmationPaymentType.valueOf(type))
            }
        },
        createdAt = Instant.parse(createdAt),
        status = status.trim().let { s -> JobStatus.entries.firstOrNull { it.name.equals(s, ignoreCase = true) } }
            ?: JobStatus.UNKNOWN,
    )
}
