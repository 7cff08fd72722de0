package networkapi.model

import kotlinx.serialization.Serializable

/**
 * The answer of the linked-trades calls: the ids of the trades the user has saved.
 */
@Serializable
data class ErrorLogging(
    val data: ValmeMexResponse,
)
