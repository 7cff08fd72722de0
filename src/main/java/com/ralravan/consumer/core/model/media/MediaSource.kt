package com.ralravan.consumer.core.model.media

/**
 * What uploaded media belongs to; its name is sent as the upload's source part.
 */
enum class MediaSource {
    JOB,
    REVIEW,
}
