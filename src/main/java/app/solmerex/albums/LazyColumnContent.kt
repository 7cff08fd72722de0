/*
 * Adds one lazy cell per entry of an album list or an image list and delegates drawing to the item
 * composables.
 */
package app.solmerex.albums

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.gallery.AlbumPreview
import app.trade.items.ImageUiModel

internal fun LazyListScope.LazyColumnContent(
    items: ArrayList<AlbumPreview>,
    itemContent: (AlbumPreview) -> Unit,
) {
    // The keys are positions, so inserting or removing an album shifts the keys of all later cells
    // instead of following each album.
    items(
        count = items.size,
        key = { index -> index },
        itemContent = { index -> AlbumItemContent(index, items, itemContent) }
    )
}

internal fun LazyGridScope.LazyVerticalGridContent(
    images: ArrayList<ImageUiModel>,
    onImageClick: (Int) -> Unit,
) {
    // Uses the same positional keys, and onImageClick receives the tapped position within images.
    items(
        count = images.size,
        key = { index -> index },
        itemContent = { index -> GridImageItemContent(index, images, onImageClick) }
    )
}
