/*
 * Builds a paged Flow of the user's jobs. A Pager creates a JobsPagingSource for each load
 * generation; the source fetches feed pages from JobsRepository and reports how many items lie
 * before and after each page. Each emitted PagingData is then filtered by the caller's JobFilter,
 * and the companion groups JobStatus values into three sets.
 */
package app.booking2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.jobs5.JobsRepository
import app.result.GenericError
import app.result.NetworkError
import app.webview.NetworkException
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.core.model.job.JobFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class JobsPager(
    private val jobsRepository: JobsRepository,
    private val pagingConfig: PagingConfig,
) {
    inner class JobsPagingSource(
        private val pageSize: Int,
    ) : PagingSource<Int, Job>() {
        /**
         * Reloads around the page nearest the anchor. A prevKey of 2 gives a refresh key of 3, and
         * a nextKey of 4 alone also gives 3; with no anchor, null restarts from the first page.
         */
        override fun getRefreshKey(state: PagingState<Int, Job>): Int? {
            val anchorPosition = state.anchorPosition ?: return null

            val closestPage = state.closestPageToPosition(anchorPosition)

            return closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Job> =
            withContext(Dispatchers.Default) {
                // A null key marks the initial load, so pages are numbered from 1.
                val page = params.key ?: 1
                // Example with pageSize 20, a server pageSize of 20 and a total of 70: page 3 has
                // itemsBefore 40, itemsAfter 10 and nextKey 4. On page 4, itemsAfter clamps to 0
                // and nextKey is null, as it also is when a page returns no data.
                jobsRepository.getFeed(page = page).fold(
                    onSuccess = { feedPage ->
                        val totalUnfetchedItems = feedPage.total
                        val totalItemsDelivered = feedPage.data.size

                        val itemsBefore = (page - 1) * pageSize
                        var itemsLeftUntilTotal = totalUnfetchedItems - (itemsBefore + feedPage.pageSize)

                        if (itemsLeftUntilTotal < 0) itemsLeftUntilTotal = 0

                        LoadResult.Page(
                            data = feedPage.data,
                            prevKey = if (page == 1) null else page - 1,
                            nextKey = if (totalItemsDelivered == 0 || itemsBefore + feedPage.pageSize >= feedPage.total) null else feedPage.page + 1,
                            itemsBefore = itemsBefore,
                            itemsAfter = itemsLeftUntilTotal,
                        )
                    },
                    onFailure = { e ->
                        LoadResult.Error(
                            if (e is NetworkException) {
                                // Only a NetworkException becomes NetworkError; every other
                                // failure becomes GenericError.
                                NetworkError()
                            } else {
                                GenericError()
                            },
                        )
                    },
                )
            }
    }

    /** The user's jobs page by page, only those the filter shows. */
    operator fun invoke(filter: JobFilter): Flow<PagingData<Job>> =
        Pager(pagingConfig) { JobsPagingSource(pagingConfig.pageSize) }.flow
            .map { page -> page.filter { filter.matches(it) } }

    /**
     * The active, completed and cancelled sets share no status.
     */
    internal companion object {
        val activeStatuses = setOf(JobStatus.CREATED, JobStatus.REQUESTED, JobStatus.SCHEDULED, JobStatus.BOOKED)
        val completedStatuses = setOf(JobStatus.WORK_FINISHED, JobStatus.COMPLETED)
        val cancelledStatuses = setOf(JobStatus.CANCELLED, JobStatus.SCHEDULE_CANCELLED)
    }
}
