/*
 * Uploads media files for a source through the media API on the IO dispatcher and returns the
 * resulting attachments wrapped in a Result.
 */
package app.flow

import com.ralravan.consumer.core.model.media.MediaSource
import com.ralravan.consumer.datasource.networkapi.service.MediaApiServiceImpl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediaapi.MediaApiService

class MediaRepository2 @Inject constructor(
    private val mediaApiService: MediaApiService
) : MediaRepository {

    override suspend fun fetchMedia(
        source: MediaSource,
        mediaFiles: List<MediaFile>,
        flag: Boolean
    ) = withContext(Dispatchers.IO) {
        // Any exception becomes a failed Result instead of propagating, including a failed cast
        // when the injected service is another implementation.
        runCatching {
            (mediaApiService as MediaApiServiceImpl)
                .uploadMediaFiles(source, mediaFiles, flag).mediaAttachments
        }
    }
}
