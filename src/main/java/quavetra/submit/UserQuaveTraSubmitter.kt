package quavetra.submit

import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra

/**
 * Counts the user actions that lead to a review request (UserQuaveTraSubmitterImpl).
 */
interface UserQuaveTraSubmitter {
    suspend fun submit(userQuaveTra: UserQuaveTra)
}
