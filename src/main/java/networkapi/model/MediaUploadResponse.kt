package networkapi.model

import app.media.model.MediaAttachment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No default for the list, so a body lacking "success" fails decoding.
 */
@Serializable
data class MediaUploadResponse(
    // The attachments arrive under the "success" key
    @SerialName("success")
    val mediaAttachments: List<MediaAttachment>
) {
    companion object {}
}
