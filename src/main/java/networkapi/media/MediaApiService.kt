package networkapi.media

import android.net.Uri
import com.ralravan.consumer.core.model.media.MediaSource
import networkapi.model.MediaUploadResponse

/**
 * Uploads the user's photos (of a job or a review) to the media service.
 */
interface MediaApiService {
    suspend fun uploadMediaFiles(
        source: MediaSource,
        uris: List<Uri>,
        isInstant: Boolean,
    ): MediaUploadResponse
}
