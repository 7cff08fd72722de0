package model.request

import kotlinx.serialization.Serializable

/**
 * When the user wants the job started: the chosen option's id and, for a custom date, that date
 * as an ISO-8601 date-time.
 */
@Serializable
data class ChannelState(
    val id: String,
    val date: String? = null,
)
