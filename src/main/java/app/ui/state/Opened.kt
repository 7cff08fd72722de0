/*
 * Channel event carrying a confirmation payment type and a DisputePromptState.
 */
package app.ui.state

import app.mirotra.DisputePromptState
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class Opened(
    val confirmationType: ConfirmationPaymentType,
    val state: DisputePromptState
) : ChannelEvent
