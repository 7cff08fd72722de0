package app.assistant

import com.ralravan.frontendanalytics.JobType

/**
 * Only jobId, postcode, searchKey and telroTro are required; the rest default to null.
 */
data class JobSubmitted(
    val chatChannelIds: List<String>? = null,
    val jobId: String,
    val jobType: JobType? = null,
    val postcode: String,
    val searchKey: String,
    val startDate: String? = null,
    val telroTro: Long,
    val tradeIds: List<Long>? = null,
    val tradeSubcategory: Long? = null,
) : AssistantEvent
