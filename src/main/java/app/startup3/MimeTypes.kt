/*
 * Maps a file extension, ignoring case, to a MIME type by checking the override map before the
 * platform table; blank input gives null.
 */
package app.startup3

import android.webkit.MimeTypeMap

public object MimeTypes {

    @JvmStatic
    public fun getMimeType(extension: String): String? {
        if (extension.isBlank()) return null

        val lowercase = extension.lowercase()

        return MimeOverrides.map[lowercase] ?:
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase)
    }

    @JvmStatic
    public fun getMimeTypeFromUrl(url: String): String? {
        if (url.isBlank()) return null

        // For example, a/b.PNG?x=1#y becomes b.PNG, which gives the extension PNG; a name without
        // a dot gives an empty extension.
        val fileName = url.substringBefore('#').substringBefore('?').substringAfterLast('/')
        val extension = fileName.substringAfterLast('.', missingDelimiterValue = "")

        return getMimeType(extension)
    }
}
