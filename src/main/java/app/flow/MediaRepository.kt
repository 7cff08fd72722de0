package app.flow

import android.net.Uri
import com.ralravan.consumer.core.model.media.MediaSource
import app.media.model.MediaAttachment

/** A picked photo or video as the media service uploads it: its content URI. */
typealias MediaFile = Uri

/**
 * Uploads picked media for a screen (MediaRepository2 over the media service); the attachments the
 * service made, or the failure.
 */
interface MediaRepository {
    suspend fun fetchMedia(source: MediaSource, mediaFiles: List<MediaFile>, flag: Boolean): Result<List<MediaAttachment>>
}
