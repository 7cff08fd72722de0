package com.ralravan.consumer.core.model.assistant

import android.net.Uri
import java.util.UUID

/**
 * Each new instance gets a random id unless one is passed; copy() keeps it.
 */
data class Attachment(
    /** A field for the Java callers (AttachmentStateUpdater, AttachmentClickAction read `attachment.id`). */
    @JvmField
    val id: String = UUID.randomUUID().toString(),
    val uri: Uri,
    val type: Type,
    val mimeType: String? = null,
) {
    /** The attachment sheet's form: a picked file named by its URI string, under a new id. */
    constructor(uri: String, type: Type, mimeType: String?) : this(uri = Uri.parse(uri), type = type, mimeType = mimeType)

    enum class Type {
        IMAGE,
        VIDEO,
        FILE
    }
}
