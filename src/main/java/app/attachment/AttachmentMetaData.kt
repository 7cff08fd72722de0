/*
 * Describes one chat attachment by uri, type, mime type, title, file and extra data, built either
 * from a local File or from a Stream chat Attachment model. The File constructor gets the uri from
 * UriFactory, looks the mime type up by extension, and takes type, size and title from the file.
 * The Attachment constructor copies only type, mime type and title. Equality, hashing and the
 * string form use the six constructor properties and leave upload state and size out.
 */
package app.attachment

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.brand.theme.BrandStringUtils
import app.chat2.LocaleConstants
import app.chat2.UriFactory
import io.getstream.chat.android.models.Attachment
import java.io.File
import app.regex.b0_2
import app.collections2.r0_2

class AttachmentMetaData(val uri: Uri? = null,
                         var type: String? = null,
                         var mimeType: String? = null,
                         var title: String? = null,
                         val file: File? = null,
                         val extraData: Map<String, Any?> = r0_2.d()
) {
    /**
     * Upload bookkeeping: none of these four fields takes part in equals, hashCode or toString, so
     * two instances that differ only here compare equal.
     */
    var isUploaded: Boolean = false
    var uploadAttempts: Int = 0
    var lastUpdatedAt: Long = 0
    /**
     * Set only by the File constructor, from File.length(); it stays 0 for the Attachment
     * constructor.
     */
    var fileSize: Long = 0

    constructor(context: Context, file: File) : this(UriFactory.createUri(context, file), null, null, null, file, r0_2.d()) {
        LocaleConstants.DEFAULT_INDEX
        var mimeType: String? = null
        // The extension comes from the path text alone. A null result stores an empty mime type,
        // while an extension that MimeTypeMap doesn't know leaves the mime type null.
        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(file.path)
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            mimeType = ""
        }

        this.mimeType = mimeType
        // type defaults to "file". It becomes "image" or "video" only when b0_2.t(mimeType, word,
        // false) returns true, with "image" tried first, so a null mime type from an unknown
        // extension keeps "file".
        var type = "file"

        if (mimeType != null) {
            if (b0_2.t(mimeType!!, "image", false)) {
                type = "image"
            } else if (b0_2.t(mimeType!!, "video", false)) {
                type = "video"
            }
        }

        this.type = type
        this.fileSize = file.length()
        this.title = file.name
    }

    /**
     * Leaves uri and file null and extraData at its default, and fileSize stays 0 because there is
     * no File to measure.
     */
    constructor(attachment: Attachment) : this(null as Uri?, attachment.type, attachment.mimeType, attachment.title) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttachmentMetaData) {
            return false
        }

        if (this.uri != other.uri) return false
        if (this.type != other.type) return false
        if (this.mimeType != other.mimeType) return false
        if (this.title != other.title) return false
        if (this.file != other.file) return false
        if (this.extraData != other.extraData) return false

        return true
    }

    /**
     * Folds the six fields as ((((uri*31+type)*31+mimeType)*31+title)*31+file)*31+extraData,
     * counting null as 0, so all-null fields give just extraData.hashCode(). type, mimeType and
     * title are var, so changing them changes the hash of an instance already held in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        val val1 = if (uri != null) uri.hashCode() else 0
        return extraData.hashCode() +
                ((file?.hashCode() ?: 0) + ((title?.hashCode() ?: 0) + (
                        (mimeType?.hashCode() ?: 0) + ((type?.hashCode() ?: 0) + val1 * 31) * 31) * 31) * 31)
    }

    override fun toString(): String {
        val type = this.type
        val mimeType = this.mimeType
        val title = this.title
        val builder = StringBuilder()
        builder.append("AttachmentMetaData(uri=")
        builder.append(this.uri)
        builder.append(", type=")
        builder.append(type)
        builder.append(", mimeType=")
        BrandStringUtils.appendFourStrings(builder, mimeType, ", title=", title, ", file=")
        builder.append(this.file)
        builder.append(", extraData=")
        builder.append(this.extraData)
        builder.append(")")
        return builder.toString()
    }
}
