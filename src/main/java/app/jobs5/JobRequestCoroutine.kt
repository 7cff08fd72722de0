/*
 * Sends one job request to the BFF API service, choosing it by index. Indices 0 to 2 and any
 * unmatched index fire an action and return Unit, 3 fetches job details and maps them into the
 * domain JobDetails, 4 returns just the quote URL, and 5 returns the service result unmapped. The
 * return type is Any?, so callers must know which index they passed to cast the result.
 */
package app.jobs5

import app.chat.ui2.toPaymentStatus
import app.navigation7.toJobService
import com.ralravan.consumer.core.model.AvailableActions
import com.ralravan.consumer.core.model.Dispute
import com.ralravan.consumer.core.model.DisputeStatus
import com.ralravan.consumer.core.model.JobAddress
import com.ralravan.consumer.core.model.JobCategory
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.UpfrontPaymentRequest
import java.time.Instant
import java.time.OffsetDateTime
import networkapi.model.QuoteDeclineRequest
import networkapi.model.RequestMoreAppointmentTimesRequest

/** Job requests dispatched by index to the BFF API service; actions without a response body return [Unit]. */
private suspend fun jobRequestCoroutine(
    variant: Int,
    repository: RecommendedJobsRepositoryImpl,
    jobId: String,
): Any? =
    when (variant) {
        // Whatever the service call returns is discarded and Unit is yielded, so every action
        // branch returns the same value.
        0 -> { repository.bffApiService.putAcceptJobQuote(jobId); Unit }
        1 -> { repository.bffApiService.postJobConfirmCompletion(jobId); Unit }
        // The decline request is built with its default arguments only.
        2 -> { repository.bffApiService.putDeclineJobQuote(jobId, QuoteDeclineRequest()); Unit }
        // Instant.parse throws on a createdAt that is not an ISO instant, which fails the whole
        // mapping. Status names are matched after trimming and ignoring case, so " x " matches a
        // constant named X. Only the first payment request is kept, and a null or empty list gives
        // null. The preferred start date keeps the calendar date in its own offset and drops the
        // time.
        3 -> repository.bffApiService.getJobDetails(jobId).let { r ->
            JobDetails(
                id = r.id,
                // Unknown or blank statuses fall back to UNKNOWN
                status = r.status
                    ?.takeIf { !it.isBlank() }
                    ?.let { s -> JobStatus.values().firstOrNull { it.name.equals(s.trim(), ignoreCase = true) } }
                    ?: JobStatus.UNKNOWN,
                description = r.description,
                postcode = r.postcode,
                createdAt = Instant.parse(r.createdAt),
                preferredStart = PreferredStart(
                    id = r.preferredStart.id,
                    title = r.preferredStart.title,
                    hasCustomDate = r.preferredStart.hasCustomDate,
                    date = r.preferredStart.date?.let { OffsetDateTime.parse(it).toLocalDate() },
                ),
                address = JobAddress(postcode = r.address.postcode),
                category = JobCategory(id = r.category.id, label = r.category.label),
                trades = r.trades,
                jobRefinementForm = r.jobRefinementForm,
                reviews = r.reviews,
                service = r.service?.toJobService(),
                activeCardCheckComplete = r.activeCardCheckComplete,
                paymentRequest = r.paymentRequests?.firstOrNull()?.let { pr ->
                    UpfrontPaymentRequest(id = pr.id, status = pr.status.toPaymentStatus())
                },
                dispute = r.dispute?.let { d ->
                    Dispute(
                        id = d.id,
                        // Unknown or blank statuses fall back to CLOSED
                        status = d.status
                            ?.takeIf { !it.isBlank() }
                            ?.let { s -> DisputeStatus.values().firstOrNull { it.name.equals(s.trim(), ignoreCase = true) } }
                            ?: DisputeStatus.CLOSED,
                    )
                },
                availableActions = r.availableActions.let { a ->
                    AvailableActions(
                        canMarkJobAsBooked = a.canMarkJobAsBooked,
                        canMarkJobAsComplete = a.canMarkJobAsComplete,
                        canCloseJob = a.canCloseJob,
                        canAddSolmeRia = a.canAddSolmeRia,
                    )
                },
            )
        }
        // Only the url field of the response is returned.
        4 -> repository.bffApiService.getJobQuoteUrl(jobId).url
        // The response goes back exactly as the service returns it, with no mapping.
        5 -> repository.bffApiService.getIxsaVo(jobId)
        else -> { repository.bffApiService.requestMoreAppointmentTimes(jobId, RequestMoreAppointmentTimesRequest()); Unit }
    }
