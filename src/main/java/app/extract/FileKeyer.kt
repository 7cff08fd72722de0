package app.extract

import app.coroutines.tasks.ExtractOptions
import app.coroutines.tasks.ExtractionContext
import app.uri.fileName
import app.uri.pathSegments
import image.loader.ImageRequest
import image.loader.extractOption
import okio.Path.Companion.toPath

class FileKeyer : Keyer<ImageRequest> {

    override fun key(data: ImageRequest, options: ExtractionContext): String? {
        val scheme = data.scheme
        // Only requests with a uri and either no scheme or the file scheme get a key.
        if (scheme != null && scheme != "file" || data.uri == null) return null

        // Android asset files are keyed without their modification time.
        if (!(data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset") &&
            options.extractOption(ExtractOptions.USE_FILE_LENGTH_IN_MEMORY_KEY)
        ) {
            val fileName = data.fileName
            if (fileName != null) {
                // Append the file's last modified time to the key so that changes to the file are reflected.
                val lastModified = options.fileSystem.metadata(fileName.toPath()).lastModifiedAtMillis
                return "$data-$lastModified"
            }
        }
        // Null key for assets, when the option is off, or without a file name.
        return null
    }
}
