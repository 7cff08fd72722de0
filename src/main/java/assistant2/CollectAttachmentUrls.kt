/*
 * Maps each attachment to its type and hands that list to the view model as the included media
 * selection.
 */
package assistant2

import com.ralravan.consumer.core.model.assistant.Attachment
import app.assistant.interaction.IncludedMediaSelect

class CollectAttachmentUrls(private val viewModel: AssistantViewModel, private val attachments: List<Attachment>)
{
    suspend operator fun invoke()
    {
        viewModel.updateIncludedMedia(IncludedMediaSelect(includedMedia = attachments.map { it.type }))
    }
}
