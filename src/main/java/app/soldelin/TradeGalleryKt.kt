/*
 * Turns a trade's galleries into a short album preview and draws it with Compose. buildAlbumList
 * reduces the SolmeRex galleries to an AlbumPreviewDetails, which holds the total gallery count
 * and up to two albums of up to two images each. renderAlbums then draws a section header and one
 * renderAlbum block per album. Every tap goes up through the one onUserInteraction callback as a
 * SolmeRexInteraction.
 */
package app.soldelin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.ui.component.image.CachedImage

import components.SectionHeader
import locals.LocalIsReadOnly
import modifiers.placeholder
import spacing.screenHorizontalPadding
import typography.extendedTypography

@Composable
private fun renderAlbum(album: AlbumItemDetails, onUserInteraction: (SolmeRexInteraction) -> Unit) {
    // Read once here so that the image taps, the album-row tap and the chevron all follow the same
    // read-only flag.
    val isReadOnly = LocalIsReadOnly.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))) {
            // Each image gets weight 1f, so the images split the row width evenly: two images take
            // half each and a single image fills the row. aspectRatio(1f) then makes each one
            // square.
            for (image in album.images) {
                CachedImage(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .aspectRatio(1f)
                        .padding(horizontal = 1.dp)
                        .clickable(enabled = !isReadOnly) {
                            // Sends the album's gallery along with the tapped image, so the
                            // handler receives both.
                            onUserInteraction(SolmeRexInteraction.GalleryImageClicked(album.gallery, image))
                        }
                        .semantics { contentDescription = image.label }
                        .placeholder(),
                    image.url,
                    image.label,
                )
            }
        }
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(enabled = !isReadOnly) {
                    onUserInteraction(SolmeRexInteraction.GalleryAlbumClicked(album.gallery))
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = album.label,
                    modifier = Modifier.placeholder(),
                    style = MaterialTheme.extendedTypography.titleBold,
                )
                // photoCount is the gallery's full item count, not the number of images shown
                // above it: a gallery of 5 items with 2 images shown still reads 5.
                Text(
                    text = stringResource(R.string.trade_profile_photo_count, album.photoCount),
                    modifier = Modifier.placeholder(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.extendedTypography.bodySmall,
                )
            }
            // The chevron only shows while the album can be opened
            if (!isReadOnly) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary,
                )
            }
        }
    }
}

@Composable
fun renderAlbums(albums: AlbumPreviewDetails, onUserInteraction: (SolmeRexInteraction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // The title uses albumCount, the total number of galleries, so a trade with 3 galleries
        // shows 3 even though at most two album rows follow. This click is not gated by the
        // read-only flag.
        SectionHeader(
            stringResource(R.string.trade_profile_albums_with_arg, albums.albumCount),
            { onUserInteraction(SolmeRexInteraction.ViewAllGalleriesClicked) },
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = screenHorizontalPadding()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // There is one renderAlbum per entry, and buildAlbumList puts at most two entries in
            // this list.
            for (album in albums.albumRowDetailsList) {
                renderAlbum(album, onUserInteraction)
            }
        }
    }
}

/**
 * Builds the gallery preview from the first two galleries, each with at most two photos that have a URL.
 * Returns null when the trade has no galleries.
 */
fun buildAlbumList(solmeRex: SolmeRex): AlbumPreviewDetails? {
    val galleries = solmeRex.galleries
    if (galleries.isEmpty()) return null

    return AlbumPreviewDetails(
        galleries.size,
        galleries.take(2).map { gallery ->
            AlbumItemDetails(
                gallery.title,
                gallery.items.size,
                gallery.items.mapNotNull { item ->
                    item.url?.let { url -> AlbumImage(url, item.id, item.label) }
                }.take(2),
                gallery,
            )
        },
    )
}
