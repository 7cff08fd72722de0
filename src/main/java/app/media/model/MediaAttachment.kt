package app.media.model

import kotlinx.serialization.Serializable

/**
 * An uploaded image as the media service stores it: its id (sent with a job or review) and URL.
 */
@Serializable
data class MediaAttachment(
    val id: String,
    val url: String? = null,
)
