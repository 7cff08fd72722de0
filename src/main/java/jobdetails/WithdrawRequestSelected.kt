package jobdetails

import com.ralravan.consumer.core.model.job.WithdrawRequestDetails

/** A trade's "withdraw request" chosen in job details, with the details the withdraw screen's route takes. */
data class WithdrawRequestSelected(val details: WithdrawRequestDetails) : JobDetailsEvent
