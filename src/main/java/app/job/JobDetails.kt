package app.job

import com.ralravan.consumer.core.model.job.WithdrawReason

/**
 * What closing a job sends: the reason the user chose, and their own words where the reason asks
 * for them (WithdrawReason.customReason).
 */
data class JobDetails(
    val reason: WithdrawReason,
    val description: String? = null,
)
