/*
 * Provides Android helpers for content and file URIs: one builds a URI that a camera can write a
 * JPEG to, one finds a display name for a URI, and one turns the size a provider reports into
 * short text. Each function catches its own exceptions and returns null, a fallback name or "0B"
 * instead of throwing. The functions share no state and only use the Context they are given.
 */
package app.common

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import kotlin.math.log10
import kotlin.math.pow

/**
 * Creates a URI for capturing an image from the camera.
 */
fun createImageCaptureUri(context: Context): Uri? {
    return try {
        // From API 29 a MediaStore row named after the current milliseconds is inserted under
        // Pictures; below that, a temp file in app-specific storage is exposed through a
        // FileProvider whose authority is the package name plus ".fileprovider".
        if (Build.VERSION.SDK_INT >= 29) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // ContentResolver.insert may return null, and that null is returned unchanged.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            val cameraDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // If getExternalFilesDir returns null, createTempFile uses the system temp directory.
            val image = File.createTempFile("${System.currentTimeMillis()}", ".jpg", cameraDir)
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", image)
        }
    } catch (e: Exception) {
        gs0.a_2.a.d("Error creating image capture URI", e)
        null
    }
}

/**
 * Gets the file name from a URI.
 */
fun getFileName(uri: Uri, context: Context, default: String): String {
    var result: String? = null

    // Only content URIs are queried for DISPLAY_NAME; other schemes go straight to the last path
    // segment.
    if (uri.scheme == "content") {
        try {
            context.contentResolver
                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex != -1) {
                            result = cursor.getString(nameIndex)
                        }
                    }
                }
        } catch (e: Exception) {
            gs0.a_2.a.e("Error getting file name from URI: ${e.message}")
        }
    }

    if (result == null) {
        result = uri.lastPathSegment
    }

    // File(name).name keeps only the part after the last slash, so "docs/a.pdf" gives "a.pdf".
    val pathName = result
    if (pathName != null) {
        // Keep only the last path component
        result = File(pathName).name
    } else {
        // No name available: copy the content to a temporary cache file and use its name
        val tempFileName = "temp_${UUID.randomUUID()}"
        val tempFile = File(context.cacheDir, tempFileName)

        try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            result = tempFile.name
        } catch (e: Exception) {
            gs0.a_2.a.e("Error copying file: ${e.message}")
        }
    }

    // The default is used only when no name was found and the copy threw.
    return result ?: default
}

/**
 * Formats file size from a URI into a human-readable string.
 */
fun formatFileSize(context: Context, uri: Uri): String {
    var fileSize: Long = 0
    try {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                fileSize = if (sizeIndex != -1) it.getLong(sizeIndex) else 0
            }
        }
    } catch (e: Exception) {
        gs0.a_2.a.f(e)
    }

    // A failed query, a missing size column or a zero size all end here as "0B".
    if (fileSize <= 0) return "0B"
    val units = arrayOf("B", "KB", "MB")
    // For 1,536,000 bytes, log10 ratio ≈ 2.05 gives index 2, and 1,536,000/1024² ≈ 1.46 prints
    // "1MB"; the index is capped at MB, so larger sizes stay in MB.
    val digitGroups = minOf((log10(fileSize.toDouble()) / log10(1024.0)).toInt(), units.size - 1)
    return String.format(
        Locale.getDefault(),
        "%.0f%s",
        fileSize / 1024.0.pow(digitGroups.toDouble()),
        units[digitGroups]
    )
}
