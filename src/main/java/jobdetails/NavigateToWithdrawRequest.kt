/*
 * A navigation event that wraps the WithdrawRequestDetails passed to the withdraw request
 * destination.
 */
package jobdetails

import com.ralravan.consumer.core.model.job.WithdrawRequestDetails

data class NavigateToWithdrawRequest(
    val requestDetails: WithdrawRequestDetails,
) : NavigationEvent
