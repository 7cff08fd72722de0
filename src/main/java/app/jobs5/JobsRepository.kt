package app.jobs5

import com.ralravan.consumer.core.model.JobsPage

/**
 * The user's jobs, read from the BFF API. Each call returns its outcome as a Result instead of
 * throwing. Holds the members its callers use that the API serves.
 */
interface JobsRepository {

    // One 1-based page of the user's jobs feed, with the page size and total the API reports.
    suspend fun getFeed(page: Int): Result<JobsPage>
}
