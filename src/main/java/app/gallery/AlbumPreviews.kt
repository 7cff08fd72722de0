package app.gallery

import com.ralravan.consumer.core.model.trade.AlbumList

/**
 * The album list's previews: each album's first two picture URLs (items without one are skipped),
 * its title and its item count (every item, with or without a URL).
 */
fun AlbumList.toAlbumPreviews(): List<AlbumPreview> = galleries.map { gallery ->
    AlbumPreview(
        thumbnails = gallery.items.mapNotNull { it.url }.take(2),
        title = gallery.title,
        size = gallery.items.size,
        gallery = gallery,
    )
}
