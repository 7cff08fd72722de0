/*
 * Retrofit multipart upload that posts the image parts to the media service with a source string
 * and an isInstant flag as named parts, and suspends until MediaUploadResponse is parsed.
 */
package com.ralravan.consumer.datasource.networkapi.service.internal

import networkapi.model.MediaUploadResponse

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MediaApiServiceInternal {
    @Multipart
    @POST("media-service/images")
    suspend fun postUploadImages(
        @Part("source") source: String,
        @Part images: List<MultipartBody.Part>,
        @Part("isInstant") isInstant: Boolean
    ): MediaUploadResponse
}
