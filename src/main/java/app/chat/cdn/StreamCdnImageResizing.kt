/*
 * Bundles Stream CDN image resizing settings: an on switch, width and height percentages, and
 * optional resize and crop modes.
 */
package app.chat.cdn

import io.getstream.chat.android.models.streamcdn.image.StreamCdnCropImageMode
import io.getstream.chat.android.models.streamcdn.image.StreamCdnResizeImageMode

public data class StreamCdnImageResizing(
    val imageResizingEnabled: Boolean,
    val resizedWidthPercentage: Float,
    val resizedHeightPercentage: Float,
    val resizeMode: StreamCdnResizeImageMode?,
    val cropMode: StreamCdnCropImageMode?,
) {
    /**
     * Empty, but lets companion extension functions be declared.
     */
    public companion object
}
