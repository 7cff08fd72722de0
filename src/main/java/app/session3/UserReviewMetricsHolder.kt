/*
 * Holds a UserQuaveTraSubmitter under the name userReviewMetricsRepository.
 */
package app.session3

import quavetra.submit.UserQuaveTraSubmitter

class UserReviewMetricsHolder(
    val userReviewMetricsRepository: UserQuaveTraSubmitter
)
