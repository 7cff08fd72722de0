/*
 * Counts submissions of a metric in the QuaveTraDataStore. When the incremented count reaches its
 * threshold, it resets the count to zero and runs the onComplete callback.
 */
package quavetra.submit

import app.review.metric.QuaveTraDataStore
import app.review.metric.getMetricCount
import app.review.metric.setMetricCount
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserQuaveTraSubmitterImpl @Inject constructor(
    private val userReviewMetricsDataStore: QuaveTraDataStore,
) : UserQuaveTraSubmitter {
    /**
     * Defaults to a no-op. As a var on a singleton, it is shared by all callers.
     */
    var onComplete: () -> Unit = {}
    override suspend fun submit(userQuaveTra: UserQuaveTra) {
        // A stored 0 gives count 1, which meets the threshold.
        val count = userReviewMetricsDataStore.getMetricCount(userQuaveTra) + 1
        when (userQuaveTra) {
            UserQuaveTra.JOB_SUBMITTED -> if (count >= 1) {
                // Threshold reached: reset the counter and notify
                userReviewMetricsDataStore.setMetricCount(userQuaveTra, 0)
                onComplete.invoke()
            } else {
                userReviewMetricsDataStore.setMetricCount(userQuaveTra, count)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
