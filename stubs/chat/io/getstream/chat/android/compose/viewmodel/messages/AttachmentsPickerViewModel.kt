package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.Attachment
import java.io.File
import java.net.URLConnection
import java.util.UUID

/**
 * Stand-in for Stream chat compose's AttachmentsPickerViewModel (the SDK is not served): whether
 * the attachments picker is showing (Compose state, as in the SDK), and, as the SDK's storage
 * helper does, the attachments for uris the system pickers gave: each copied into the app's cache
 * (the file to upload), typed image or file by its MIME type; a uri that can't be read gives none.
 */
class AttachmentsPickerViewModel(private val context: Context? = null) : ViewModel() {
    var isShowingAttachments: Boolean by mutableStateOf(false)
        private set

    fun changeAttachmentState(showAttachments: Boolean) {
        isShowingAttachments = showAttachments
    }

    fun getAttachmentsFromUris(uris: List<Uri>): List<Attachment> = uris.mapNotNull { uri -> attachmentFor(uri) }

    private fun attachmentFor(uri: Uri): Attachment? {
        val context = context ?: return null
        val resolver = context.contentResolver
        val name = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/') ?: "attachment"
        val file = File(File(context.cacheDir, "attachments"), "${UUID.randomUUID()}/$name")
        val copied = runCatching {
            resolver.openInputStream(uri)?.use { input ->
                file.parentFile?.mkdirs()
                file.outputStream().use { input.copyTo(it) }
            }
        }.getOrNull()
        if (copied == null) {
            file.parentFile?.deleteRecursively()
            return null
        }
        val extension = name.substringAfterLast('.', "").lowercase()
        val mimeType = resolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: URLConnection.guessContentTypeFromName(name)
        return Attachment(
            mimeType = mimeType,
            fileSize = file.length().toInt(),
            title = name,
            name = name,
            type = if (mimeType?.startsWith("image") == true) "image" else "file",
            upload = file,
        )
    }
}
