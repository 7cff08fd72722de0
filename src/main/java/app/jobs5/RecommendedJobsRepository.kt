package app.jobs5

import app.datastore.EncryptedStore
import app.model2.RejectedRecommendedJob
import com.ralravan.consumer.core.model.JobRecommendation
import com.ralravan.consumer.core.model.Reason
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import consumer.search.JobRecommendationMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import recommendation.jobs.RejectedRecommendedJobsStore
import recommendation.jobs.UpsertRejectedJob
import androidx.datastore.preferences.core.edit

/**
 * The search home's recommended jobs over the BFF API (the user's recommendations when signed in,
 * the seasonal ones for everyone) and the recommendations the user rejected, kept on the device.
 * The members the search home calls (app.jobs2.JobRecommendationSource) and SwitchingProvider's id
 * 38 builds it with. The user's jobs feed is JobsRepositoryImpl's.
 */
class RecommendedJobsRepositoryImpl(
    val bffApiService: BFFApiService,
    private val encryptedStore: EncryptedStore,
    private val recommendedJobsDataStore: RejectedRecommendedJobsStore,
) : JobsRepository by JobsRepositoryImpl(bffApiService) {

    // The user's own recommendations, each with the reasons the API gives.
    suspend fun fetchUserJobs(): Result<List<JobRecommendation>> = withContext(Dispatchers.IO) {
        runCatching {
            bffApiService.getJobRecommendations().map { response ->
                JobRecommendation.User(
                    category = JobRecommendationMapper.toCategory(response.category),
                    reasons = response.reasons.map { Reason(id = it.id, label = it.label) },
                )
            }
        }
    }

    // The seasonal recommendations, the same for every user.
    suspend fun getLatestJobs(): Result<List<JobRecommendation>> = withContext(Dispatchers.IO) {
        runCatching { seasonalRecommendationsCoroutine(this@RecommendedJobsRepositoryImpl) }
    }

    // Reports the trade (the path's company id) on the job and blocks it for the user:
    // jobActionCoroutine index 2.
    suspend fun reportAndBlock(tradeId: String, jobId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { jobActionCoroutine(2, this@RecommendedJobsRepositoryImpl, tradeId, jobId) }
    }

    // The rejected recommendations, newest first.
    val rejectedJobs: Flow<List<RejectedRecommendedJob>> = recommendedJobsDataStore.dataFlow

    // The job's address is shared with the trade of the opportunity (jobActionCoroutine, any index
    // past 3), as JobActionDispatchCoroutine runs it.
    suspend fun shareAddress(jobId: String, opportunityId: String): Result<Any?> =
        app.flow.retry.SuspendRunner.runSuspendCatchingLite { jobActionCoroutine(4, this, jobId, opportunityId) }

    // Keeps the rejection (a job rejected again moves to its new time).
    suspend fun rejectJob(job: RejectedRecommendedJob) {
        recommendedJobsDataStore.dataStore.edit { UpsertRejectedJob(job)(it) }
    }
}
