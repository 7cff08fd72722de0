/*
 * Forwards job, quote, trade and booking actions to BFFApiService, and reads or writes the
 * rejected-job store and the encrypted store. Most methods switch to Dispatchers.IO and wrap the
 * call in runCatching, so a thrown exception comes back as a failed Result instead of propagating.
 * The remaining ones go through SuspendRunner.safeCallSuspend instead and do no dispatcher switch
 * of their own. No state is kept between calls beyond the injected collaborators, and no call
 * order is required.
 */
package app.jobs5

import app.datastore.EncryptedStore
import app.datastore.EncryptedStoreImpl
import app.flow.retry.SuspendRunner
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import recommendation.jobs.RejectedRecommendedJobsStore
import search2.JobRefinementFormRequest

/**
 * encryptedStore is typed as the EncryptedStore interface, but hasStoredValue casts it to
 * EncryptedStoreImpl, so that method throws ClassCastException if any other implementation is
 * injected.
 */
class RecommendedJobsRepositoryImpl(
    private val bffApiService: BFFApiService,
    private val encryptedStore: EncryptedStore,
    private val recommendedJobsDataStore: RejectedRecommendedJobsStore,
) : JobsRepository {

    // True when the encrypted store already emits a value.
    suspend fun hasStoredValue() =
        (encryptedStore as EncryptedStoreImpl).valueFlow.firstOrNull() != null

    /**
     * withContext runs the service call on the IO pool, and runCatching turns any exception into
     * Result.failure, so callers check the Result rather than catching. The IO-plus-runCatching
     * methods below all follow this shape.
     */
    override suspend fun rejectQuote(jobId: String, quoteId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.rejectQuote(jobId, quoteId)
        }
    }

    override suspend fun acceptQuote(jobId: String, quoteId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.acceptQuote(jobId, quoteId)
        }
    }

    override suspend fun sendQuoteRequest(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.requestQuote(jobId)
        }
    }

    override suspend fun submitJobFeedback(jobId: String, reasons: List<String>) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.submitJobFeedback(jobId, reasons)
        }
    }

    override suspend fun cancelJob(jobId: String, reason: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.cancelJob(jobId, reason)
        }
    }

    /**
     * All four fields go to the service in one call; this method adds no check or trimming.
     */
    override suspend fun updateJob(
        jobId: String,
        title: String,
        description: String,
        postcode: String,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.updateJob(jobId, title, description, postcode)
        }
    }

    override suspend fun contactTrade(tradeId: String, jobId: String, message: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.contactTrade(tradeId, jobId, message)
        }
    }

    /**
     * rating is nullable and passed through unchanged, so a null rating reaches the service as
     * null.
     */
    override suspend fun reviewTrade(tradeId: String, jobId: String, rating: Int?) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.reviewTrade(tradeId, jobId, rating)
        }
    }

    override suspend fun removeJob(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.removeJob(jobId)
        }
    }

    /**
     * The dispute is keyed by a booking id rather than a job id, together with the chosen reason.
     */
    override suspend fun reportDispute(bookingId: String, reason: MiroTraSelectedReason) = withContext(
        Dispatchers.IO
    ) {
        runCatching {
            bffApiService.reportDispute(bookingId, reason)
        }
    }

    /**
     * Every argument is passed by name, so the several same-typed String parameters (categoryId,
     * description) cannot be swapped silently if the service signature is reordered.
     */
    override suspend fun createJob(
        categoryId: String,
        tradeId: Int,
        description: String,
        address: Address,
        preferredStart: PreferredStart,
        attachments: List<String>,
        refinementFormRequest: JobRefinementFormRequest,
        answers: List<String>,
        bookableService: BookableService,
        jobFulfilmentType: JobFulfilmentType,
        isUrgent: Boolean,
    ) = SuspendRunner.safeCallSuspend {
        bffApiService.createJob(
            categoryId = categoryId,
            tradeId = tradeId,
            description = description,
            address = address,
            preferredStart = preferredStart,
            attachments = attachments,
            refinementFormRequest = refinementFormRequest,
            answers = answers,
            bookableService = bookableService,
            jobFulfilmentType = jobFulfilmentType,
            isUrgent = isUrgent,
        )
    }

    override suspend fun getJob(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getJob(jobId)
        }
    }

    override suspend fun getLatestJobs() = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getLatestJobs()
        }
    }

    override suspend fun markJobViewed(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.markJobViewed(jobId)
        }
    }

    override suspend fun dismissJob(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.dismissJob(jobId)
        }
    }

    /**
     * getRecommendedJobs goes through SuspendRunner like createJob, not the IO-plus-runCatching
     * path used by getJob and getLatestJobs.
     */
    override suspend fun getRecommendedJobs() = SuspendRunner.safeCallSuspend {
        bffApiService.getRecommendedJobs()
    }

    override suspend fun getQuotes(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getQuotes(jobId)
        }
    }

    /**
     * page may be null and is forwarded as is.
     */
    override suspend fun getJobHistory(page: Int?) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getJobHistory(page)
        }
    }

    /**
     * The rejected ids come from the local store, not the network.
     */
    override suspend fun getRejectedJobIds() = withContext(Dispatchers.IO) {
        runCatching {
            // firstOrNull reads only the first emission and stops collecting. If the flow
            // completes without emitting, or emits null, the elvis yields an empty set, so the
            // Result never wraps null.
            recommendedJobsDataStore.getJobIds().firstOrNull() ?: emptySet()
        }
    }

    /**
     * This delegates to getJobs and passes page by name.
     */
    override suspend fun loadJobsPage(page: Int) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getJobs(page = page)
        }
    }

    /**
     * removeJobId is called with no id argument, so what gets cleared is up to the store.
     */
    override suspend fun clearRejectedJobIds() = SuspendRunner.safeCallSuspend {
        recommendedJobsDataStore.removeJobId()
    }

    override suspend fun searchJobs(
        categoryId: String,
        postcode: String,
        radius: Int?,
        location: String,
    ) = SuspendRunner.safeCallSuspend {
        bffApiService.searchJobs(
            categoryId = categoryId,
            postcode = postcode,
            radius = radius,
            location = location,
        )
    }

    /**
     * The parameter order differs from the service call. The named arguments map each value to the
     * right slot.
     */
    override suspend fun getRankedLocalJobs(
        page: Int,
        categoryId: String,
        radius: Int?,
        location: String,
        postcode: String,
    ) = SuspendRunner.safeCallSuspend {
        // The single categoryId is wrapped in a one-element list, and page is sent as text, so
        // page 3 goes out as "3".
        bffApiService.getRankedLocalJobs(
            categoryId = listOf(categoryId),
            page = page.toString(),
            radius = radius,
            location = location,
            postcode = postcode,
        )
    }

    /**
     * The key and value are passed by name straight to the encrypted store, with no encoding here.
     */
    override suspend fun saveEncryptedPair(key: String, value: String) = SuspendRunner.safeCallSuspend {
        encryptedStore.save(key = key, value = value)
    }

    override suspend fun rejectJob(jobId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.rejectJob(jobId)
        }
    }

    /**
     * This marks one quote as viewed, so it needs both the job id and the quote id.
     */
    override suspend fun markQuoteViewed(jobId: String, quoteId: String) = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.markQuoteViewed(jobId, quoteId)
        }
    }
}
