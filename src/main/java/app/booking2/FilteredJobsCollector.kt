/*
 * Wraps another FlowCollector of paged jobs, so each PagingData it receives is narrowed by the
 * JobFilter before being passed on; jobs for which matches returns false never reach the wrapped
 * collector.
 */
package app.booking2

import androidx.paging.PagingData
import androidx.paging.filter
import com.ralravan.consumer.core.model.job.JobFilter
import kotlinx.coroutines.flow.FlowCollector

class FilteredJobsCollector(
    private val upstream: FlowCollector<PagingData<Job>>,
    private val filter: JobFilter,
) : FlowCollector<PagingData<Job>> {
    override suspend fun emit(value: PagingData<Job>) =
        upstream
            .emit(
                value
                    .filter { job -> filter.matches(job) },
            )
}
