/*
 * Navigation event wrapping the withdraw request details as its single payload.
 */
package app.ui.state

import com.ralravan.consumer.core.model.job.WithdrawRequestDetails

data class NavigateToWithdrawRequest(
  val details: WithdrawRequestDetails
) : NavigationEvent
