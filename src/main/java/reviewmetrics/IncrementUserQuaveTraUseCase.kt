package reviewmetrics

import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import quavetra.submit.UserQuaveTraSubmitter

/**
 * Counts the user's actions for the review prompt: the more-trades view model records a submitted
 * job when its Skip is clicked (recordMetric, as the skip lambda calls it), through the
 * app's one review metrics submitter.
 */
class IncrementUserQuaveTraUseCase(private val userQuaveTraSubmitter: UserQuaveTraSubmitter) {
    suspend fun recordMetric(metric: UserQuaveTra) = userQuaveTraSubmitter.submit(metric)
}
