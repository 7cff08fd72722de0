/*
 * Renders single cells for lazy lists and grids: an album preview card followed by spacing, and a
 * square, cropped, rounded network image. Each cell reads its entry from the shared list by
 * position, so the index must lie within that list's bounds. The builders in LazyColumnContent
 * meet this by passing the list size as the item count.
 */
package app.solmerex.albums

import albumpreview.AlbumPreviewCard
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.ui.component.image.NetworkImage
import app.gallery.AlbumPreview
import app.trade.items.ImageUiModel

/**
 * Passes 12.dp as the card's first argument and hands the album at this position to itemContent
 * when the card is tapped.
 */
@Composable
internal fun LazyItemScope.AlbumItemContent(
    index: Int,
    items: ArrayList<AlbumPreview>,
    itemContent: (AlbumPreview) -> Unit,
) {
    // Throws IndexOutOfBoundsException if index is outside the bounds of items.
    val album = items[index]
    AlbumPreviewCard(
        12.dp,
        albumPreview = album,
        onClick = { itemContent(album) }
    )
    // Adds a 12 dp gap below each card, including the last one.
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Shows the image at index as a square tile that fills the cell width. The padding is applied
 * before the clip, so the 2 dp gap lies outside the rounded corners.
 */
@Composable
internal fun LazyGridItemScope.GridImageItemContent(
    index: Int,
    images: ArrayList<ImageUiModel>,
    onImageClick: (Int) -> Unit,
) {
    val image = images[index]
    // The test tag appends the url, so a tile can be found by its image; a null url gives the tag
    // suffix "null" and an empty url for loading. A click reports the position, not the image.
    NetworkImage(
        modifier = Modifier
            .testTag("TAG_GRID_IMAGE" + image.url)
            .onGloballyPositioned { images[index] }
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(2.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onImageClick(index) },
        url = image.url ?: "",
        contentScale = ContentScale.Crop,
    )
}
