/*
 * Uploads media chosen by the user. Each content Uri is copied into a temporary cache file, each
 * copy is wrapped as an image multipart part, and all parts are posted in one request through the
 * injected internal service. A copy that fails is logged and dropped, and the upload goes ahead
 * with the other parts. The temp files are deleted once the request returns or throws.
 */
package com.ralravan.consumer.datasource.networkapi.service

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import logging.ErrorLogger
import com.ralravan.consumer.core.model.media.MediaSource
import com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal
import dagger.hilt.android.qualifiers.ApplicationContext
import networkapi.media.MediaApiService
import networkapi.model.MediaUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File
import java.util.UUID

/**
 * Implements both MediaApiService and MediaApiServiceInternal; the injected internal instance
 * performs the real upload, and the Context supplies the cache directory.
 */
class MediaApiServiceImpl(
    private val mediaApiServiceInternal: MediaApiServiceInternal,
    @ApplicationContext private val context: Context,
    private val contentResolver: ContentResolver,
) : MediaApiService, MediaApiServiceInternal {

    override suspend fun uploadMediaFiles(
        source: MediaSource,
        uris: List<Uri>,
        isInstant: Boolean,
    ): MediaUploadResponse {
        val sourceName = source.name
        val multipartFiles = mutableListOf<MultipartBody.Part>()
        // Each temp file is recorded as soon as it is named, before any copying, so the finally
        // block deletes it even when its copy or the upload throws.
        val tempFiles = mutableListOf<File>()
        uris.forEach { uri ->
            val pathFile = contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                null,
            )?.use { cursor ->
                // A photo taken through the app's FileProvider has no DATA column.
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // getColumnIndex returns -1 when the column is missing, so a path is read only
                // when a first row exists and the column is present.
                if (cursor.moveToFirst() && columnIndex != -1) {
                    cursor.getString(columnIndex)
                } else {
                    null
                }
            }?.let { path -> File(path) }

            // Copy the uri's content into a temporary file in the cache directory
            val file = try {
                File(context.cacheDir, "temp_${UUID.randomUUID()}").also { newFile ->
                    tempFiles.add(newFile)
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        newFile.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the exception message is logged, and this uri yields no part. With three
                // uris where the second copy fails, two parts are posted and all three temp files
                // are still deleted.
                ErrorLogger.e("Error copying file: ${e.message}")
                null
            }

            val mediaBody = file?.let {
                // Each part uses the form name image and the random temp name as its filename; no
                // media type is given to asRequestBody.
                MultipartBody.Part.createFormData(
                    name = "image",
                    filename = it.name,
                    body = it.asRequestBody(),
                )
            }
            mediaBody?.let { multipartFiles.add(it) }
        }
        // Deletion waits until the request has returned or thrown, because the request bodies read
        // from these files. An empty parts list is still posted.
        return try {
            postUploadImages(sourceName, multipartFiles, isInstant)
        } finally {
            tempFiles.forEach { it.delete() }
        }
    }

    /**
     * Passes the arguments straight to the injected internal service.
     */
    @Multipart
    @POST("media-service/images")
    override suspend fun postUploadImages(
        @Part("source") source: String,
        @Part images: List<MultipartBody.Part>,
        @Part("isInstant") isInstant: Boolean,
    ): MediaUploadResponse = mediaApiServiceInternal.postUploadImages(source, images, isInstant)
}
