package mapper

import com.ralravan.consumer.core.model.assistant.Attachment
import com.ralravan.frontendanalytics.MediaType

/** An attachment's type as the analytics events name it. */
fun Attachment.Type.toMediaType(): MediaType = when (this) {
    Attachment.Type.IMAGE -> MediaType.Image
    Attachment.Type.VIDEO -> MediaType.Video
    Attachment.Type.FILE -> MediaType.File
}
