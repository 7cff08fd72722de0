/*
 * Validates newly chosen files against the user's current attachments. On success, it publishes
 * the image attachments to the UI and starts one upload coroutine per image. On failure, it shows
 * the image-limit error and sends UiUpdate(10). Uploads run in viewModelScope, so the function
 * returns without waiting for them to finish.
 */
package assistant2

import androidx.lifecycle.viewModelScope
import app.assistant.interaction.AddAttachment
import app.assistant.interaction.AttachFiles
import assistantupdates.UiUpdate
import attachmentupdates.AttachmentListUpdate
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.assistant.Attachment
import kotlinx.coroutines.launch
import outcome.Failure
import outcome.Success

object ImageAttachmentUploader {
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadImageAttachments(
        viewModel: AssistantViewModel,
        action: AttachFiles,
        currentUserAttachments: List<Attachment>,
        typeCounts: List<*>,
        newAttachmentIds: Set<String>,
    ) {
        val result = viewModel.validateAttachmentsUseCase(
            typeCounts,
            action.files,
            currentUserAttachments,
            newAttachmentIds
        )
        when (result) {
            is Success<*> -> {
                val attachments = result.data as Iterable<Attachment>
                val images = attachments.filter { it.type == Attachment.Type.IMAGE }
                viewModel.sendInteraction(AttachmentListUpdate(28, result, images))
                // Every validated attachment is logged once whatever its type, but only images are
                // uploaded here.
                for (attachment in attachments) {
                    viewModel.logAnalyticsEvent(
                        AddAttachment(attachment.type)
                    )
                    if (attachment.type == Attachment.Type.IMAGE) {
                        viewModel.viewModelScope.launch {
                            viewModel.uploadAttachment(attachment)
                        }
                    }
                }
            }
            is Failure -> {
                // Any Failure, whatever its cause, is reported with the image-limit message.
                viewModel.error(R.string.assistant_image_limit_reached)
                viewModel.sendInteraction(UiUpdate(10))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
