/*
 * Navigation request to complete a job, carrying its CompleteJobParams.
 */
package assistant

import com.ralravan.consumer.core.model.job.CompleteJobParams

data class NavigateToCompleteJob(
    val params: CompleteJobParams,
) : AssistantNavigation
