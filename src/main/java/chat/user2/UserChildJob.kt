package chat.user2

import kotlinx.coroutines.Job

/**
 * [Job] that delegates everything to [delegate] and carries the id of the user it belongs to.
 */
class UserChildJob(
    val userId: String?,
    val delegate: Job,
) : Job by delegate {

    /**
     * Prints only the user id; the delegate's state is left out.
     */
    override fun toString(): String = "UserChildJob(userId='$userId')"
}
