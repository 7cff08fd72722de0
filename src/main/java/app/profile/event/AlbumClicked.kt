/*
 * UI action for a gallery click, with an optional photo id defaulting to null.
 */
package app.profile.event

import com.ralravan.consumer.core.model.trade.Gallery

data class AlbumClicked(
    val gallery: Gallery,
    val photoId: String? = null
) : UiAction
