/*
 * Holds the display settings for a media attachment grid: whether user avatars show, the
 * play-video icon's drawable, tint, background, shape, elevation and padding, and the image
 * placeholder.
 */
package app.gallery2

import android.graphics.drawable.Drawable

import app.ui2.ViewMarker

data class MediaAttachmentGridViewStyle(
    val showUserAvatars: Boolean,
    val playVideoButtonIcon: Drawable?,
    val playVideoIconTint: Int?,
    val playVideoIconBackgroundColor: Int,
    val playVideoIconCornerRadius: Float,
    val playVideoIconElevation: Float,
    val playVideoIconPaddingTop: Int,
    val playVideoIconPaddingBottom: Int,
    val playVideoIconPaddingStart: Int,
    val playVideoIconPaddingEnd: Int,
    val imagePlaceholder: Drawable?
) : ViewMarker {
    companion object
}
