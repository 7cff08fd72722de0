/*
 * Groups withdraw request details with form content; navigation and message default to empty
 * events, so callers supply only two values.
 */
package app.withdraw

import app.common2.emptyStateEvent
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails

data class WithdrawRequestState(
    val requestDetails: WithdrawRequestDetails,
    val ui: ReviewFormContent,
    val navigation: Navigation = emptyStateEvent(),
    val message: Navigation = emptyStateEvent(),
)
