/*
 * Carries one gallery item for display: its image address, a video flag and a layout rect.
 */
package app.trade.items

import app.layout.TextLayout

data class ImageUiModel(
    val imageUrl: String?,
    val isVideo: Boolean,
    val rect: TextLayout = TextLayout.Zero,
)
