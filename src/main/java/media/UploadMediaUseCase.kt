package media

import android.net.Uri
import app.flow.MediaRepository
import app.media.model.MediaAttachment
import com.ralravan.consumer.core.model.media.MediaSource

/**
 * Uploads the assistant's image attachments to the media service (the media repository): the
 * attachments the service stored, or the failure. A file that could not be read is dropped by the
 * service's upload, so fewer attachments than files may come back.
 */
class UploadMediaUseCase(private val mediaRepository: MediaRepository) {
    suspend operator fun invoke(source: MediaSource, uriList: List<Uri>): Result<List<MediaAttachment>> =
        mediaRepository.fetchMedia(source, uriList, false)
}
