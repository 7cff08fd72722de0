/*
 * Drives JobsPager's JobsPagingSource directly with Feed, a JobsRepository that slices a numbered
 * list of jobs into 1-based pages, records every page asked for, and can fail every call with a
 * given Throwable. Each load builds a new pager and issues a single Refresh with the given key.
 * The tests check page keys, itemsBefore and itemsAfter, how failures are mapped, and which
 * statuses each JobFilter accepts.
 */
package app.booking2

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.jobs5.JobsRepository
import app.result.GenericError
import app.result.NetworkError
import app.webview.NetworkException
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.JobItem
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.core.model.JobsPage
import com.ralravan.consumer.core.model.job.JobFilter
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Each job differs only in its id and status. All other fields are fixed so that the tests can
 * compare items by id.
 */
private fun job(id: String, status: JobStatus = JobStatus.REQUESTED) =
    JobItem(id, "Fix the tap", "SW1A 1AA", BasicCategory(1, "Plumbing"), emptyList(), null, null, Instant.EPOCH, status)

/**
 * The my-jobs pager: page keys and counts from the feed page, and how failed loads are reported.
 */
class JobsPagerTest {

    /** A feed of [total] jobs served [pageSize] a page; the pages asked for are kept. */
    private class Feed(val total: Int, val pageSize: Int, val failure: Throwable? = null) : JobsRepository {
        /**
         * Pages are recorded even when the call fails, so a test can still see which key was asked
         * for.
         */
        val asked = mutableListOf<Int>()
        override suspend fun getFeed(page: Int): Result<JobsPage> {
            asked += page
            // The failure is returned before any slicing, so every page fails in the same way.
            failure?.let { return Result.failure(it) }
            // Pages are 1-based. For example, page 3 of 20 starts at index 40, and with total 50
            // it ends at min(50, 60) = 50, giving job-40 to job-49.
            val from = (page - 1) * pageSize
            // When from is at or past total, for example with total 0, the range is empty and the
            // page has no jobs.
            val ids = (from until minOf(total, from + pageSize)).map { "job-$it" }
            return Result.success(JobsPage(page, pageSize, total, ids.map { job(it) }))
        }
        /**
         * The remaining members always fail with UnsupportedOperationException, and loading pages
         * never needs them.
         */
        override suspend fun getWithdrawReasons() = Result.failure<List<com.ralravan.consumer.core.model.job.WithdrawReason>>(UnsupportedOperationException())
        override suspend fun withdrawRequest(jobId: String, opportunityId: String, reason: app.report.reason.ReportReason) = Result.failure<Unit>(UnsupportedOperationException())
        override suspend fun getPreferredStartOptions(categoryId: Int) = Result.failure<List<com.ralravan.consumer.core.model.PreferredStart>>(UnsupportedOperationException())
    }

    // A null key is the first load. Refresh asks for loadSize 20 with placeholders disabled.
    private fun load(feed: Feed, key: Int?): LoadResult<Int, Job> = runBlocking {
        JobsPager(feed, PagingConfig(pageSize = 20)).JobsPagingSource(20)
            .load(LoadParams.Refresh(key, 20, false))
    }

    @Test
    fun firstLoadAsksForPageOneAndPointsAtTheNext() {
        val feed = Feed(total = 50, pageSize = 20)
        val page = load(feed, null) as LoadResult.Page
        assertEquals(listOf(1), feed.asked)
        assertEquals(20, page.data.size)
        assertEquals("job-0", page.data.first().id)
        assertNull(page.prevKey)
        assertEquals(2, page.nextKey)
        // 50 jobs minus the 20 on page 1 leaves 30 after it.
        assertEquals(30, page.itemsAfter)
    }

    @Test
    fun lastPageHasNoNextKeyAndNoNegativeItemsAfter() {
        val page = load(Feed(total = 50, pageSize = 20), 3) as LoadResult.Page
        assertEquals(listOf("job-40", "job-41"), page.data.take(2).map { it.id })
        assertEquals(2, page.prevKey)
        assertNull(page.nextKey)
        // Before page 3 come (3 − 1) × 20 = 40 items. 3 × 20 = 60 is more than the 50 jobs, yet
        // itemsAfter must be 0 and not −10.
        assertEquals(40, page.itemsBefore)
        assertEquals(0, page.itemsAfter)
    }

    @Test
    fun emptyFeedEndsPaging() {
        val page = load(Feed(total = 0, pageSize = 20), null) as LoadResult.Page
        assertTrue(page.data.isEmpty())
        assertNull(page.nextKey)
    }

    @Test
    fun noNetworkIsReportedAsNetworkErrorAndAnythingElseAsGenericError() {
        // NetworkException maps to NetworkError, and any other Throwable, such as the
        // IllegalStateException below, maps to GenericError.
        val offline = load(Feed(50, 20, NetworkException()), null) as LoadResult.Error
        assertTrue(offline.throwable is NetworkError)
        val broken = load(Feed(50, 20, IllegalStateException("500")), null) as LoadResult.Error
        assertTrue(broken.throwable is GenericError)
    }

    @Test
    fun eachFilterShowsItsOwnStatusesOnly() {
        val booked = job("b", JobStatus.BOOKED)
        val finished = job("f", JobStatus.WORK_FINISHED)
        val cancelled = job("c", JobStatus.SCHEDULE_CANCELLED)
        val unknown = job("u", JobStatus.UNKNOWN)
        // Of these four statuses, each filter accepts exactly one, and UNKNOWN is accepted by none
        // of them.
        assertEquals(listOf(booked), listOf(booked, finished, cancelled, unknown).filter { JobFilter.ACTIVE.matches(it) })
        assertEquals(listOf(finished), listOf(booked, finished, cancelled, unknown).filter { JobFilter.COMPLETED.matches(it) })
        assertEquals(listOf(cancelled), listOf(booked, finished, cancelled, unknown).filter { JobFilter.ARCHIVED.matches(it) })
    }
}
