package app.gallery

import com.ralravan.consumer.core.model.trade.Gallery

/**
 * One album of a trade in the album list: up to two thumbnails, its title, how many items it
 * holds and the album itself (opened in the photo gallery).
 */
data class AlbumPreview(
    val thumbnails: List<String>,
    val title: String,
    val size: Int,
    val gallery: Gallery,
)
