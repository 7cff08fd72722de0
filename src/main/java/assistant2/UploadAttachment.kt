/*
 * Uploads one attachment's URI through the view model's media use case and records the outcome. On
 * success it pairs the returned id with the local URI, updates session state and adds the
 * attachment to the sent list. On failure it logs, updates state and sets a message resource. On
 * cancellation it updates state and rethrows.
 */
package assistant2

import android.net.Uri
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.assistant.Attachment
import com.ralravan.consumer.core.model.media.MediaSource
import java.util.concurrent.CancellationException
import state.UploadFailure
import app.state.UploadSuccess
import app.profile.state.AttachmentUploaded

class UploadAttachment(private val viewModel: AssistantViewModel, private val attachment: Attachment)
{
    suspend operator fun invoke()
    {
        val uri = attachment.uri

        try
        {
            val result = viewModel.uploadMediaUseCase.invoke(
                source = MediaSource.JOB,
                uriList = listOf(uri)
            )

            when (result)
            {
                is UploadSuccess ->
                {
                    // One URI was sent, so only the first returned attachment is read.
                    val first = result.attachments.first()
                    val attachmentResponse = Attachment(first.id, uri, attachment.type, attachment.mimeType)
                    viewModel.updateSessionState(AttachmentUploaded(29, attachment, attachmentResponse))
                    // The sent entry uses the server id as both the id and the parsed URI.
                    viewModel.addSentAttachmentsUseCase.invoke(listOf(Attachment(id = first.id, uri = Uri.parse(first.id), type = attachment.type)))
                }

                is UploadFailure ->
                {
                    gs0.a_2.a.e("Failed to upload attachment: ${attachment.id}")

                    viewModel.updateSessionState(AttachmentStateUpdater(attachment, 0))
                    viewModel.setRating(R.string.assistant_image_upload_failed)
                }
            }
        }
        catch (e: CancellationException)
        {
            viewModel.updateSessionState(AttachmentStateUpdater(attachment, 1))

            // Rethrowing lets cancellation keep propagating after the state update.
            throw e
        }
    }
}
