package media

import android.net.Uri
import app.compose.util.toNetworkOrGenericError
import app.flow.MediaRepository
import app.media.model.MediaAttachment
import com.ralravan.consumer.core.model.media.MediaSource
import com.ralravan.foundation.core.common.domain.UploadResult
import com.ralravan.foundation.core.common.domain.UploadSuccess

/**
 * Uploads the assistant's image attachments to the media service (the media repository): the
 * attachments the service stored (UploadSuccess, as UploadAttachment reads it),
 * or the failure. A file that could not be read is dropped by the service's upload, so fewer
 * attachments than files may come back.
 */
class UploadMediaUseCase(private val mediaRepository: MediaRepository) {
    suspend operator fun invoke(source: MediaSource, uriList: List<Uri>): UploadResult<List<MediaAttachment>> =
        mediaRepository.fetchMedia(source, uriList, false).fold(onSuccess = { UploadSuccess(it) }, onFailure = { it.toNetworkOrGenericError() })
}
