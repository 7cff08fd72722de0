package app.jobdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The job details screen. It carries no argument: the job comes in through the deep link that
 * opens it (jobs/{jobId}), whose jobId ConfirmationPaymentViewModel reads from its SavedStateHandle.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.jobdetails.main.view.route.JobDetailsScreenRoute")
object JobDetailsScreenRoute
