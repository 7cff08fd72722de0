/*
 * Encodes four media kinds as lower-case strings; with default settings decoding "Image" or
 * "IMAGE" fails because enum matching is case-sensitive.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class MediaType(
    public val `value`: kotlin.String,
) {
    @SerialName("audio")
    Audio("audio"),
    @SerialName("file")
    File("file"),
    @SerialName("image")
    Image("image"),
    @SerialName("video")
    Video("video"),
}
