package app.jobs5

import app.report.reason.ReportReason
import com.ralravan.consumer.core.model.JobsPage
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.job.WithdrawReason

/**
 * The user's jobs, read from the BFF API. Each call returns its outcome as a Result instead of
 * throwing. Holds the members its callers use that the API serves.
 */
interface JobsRepository {

    // One 1-based page of the user's jobs feed, with the page size and total the API reports.
    suspend fun getFeed(page: Int): Result<JobsPage>

    // The reasons the user can give for withdrawing a request from one trade.
    suspend fun getWithdrawReasons(): Result<List<WithdrawReason>>

    // Withdraws the job's request from the trade of opportunityId with the chosen reason.
    suspend fun withdrawRequest(jobId: String, opportunityId: String, reason: ReportReason): Result<Unit>

    // The start options (when the job should start) offered for a category.
    suspend fun getPreferredStartOptions(categoryId: Int): Result<List<PreferredStart>>
}
