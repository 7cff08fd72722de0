package io.getstream.chat.android.models

import java.io.File

/**
 * Stand-in for Stream chat's Attachment model (the SDK is not served): a file, image or link on a
 * message; `upload` is the local file while it is being sent.
 */
data class Attachment(
    val titleLink: String? = null,
    val thumbUrl: String? = null,
    val imageUrl: String? = null,
    val ogUrl: String? = null,
    val mimeType: String? = null,
    val fileSize: Int = 0,
    val title: String? = null,
    val type: String? = null,
    val name: String? = null,
    val upload: File? = null,
)
