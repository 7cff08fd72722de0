/*
 * Shows a trade album's images in a three-column grid under a top bar titled with the gallery's
 * title. The view model's uiStateMirror flow is read as Compose state, and each new value
 * recomposes the body. The when over that value picks one of three things: the image grid, an
 * error text or a spinner. Each is placed inside the scaffold's padding so it clears the top bar.
 * The back button only calls onBack and tells the view model nothing.
 */
package screen

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.trade.items.GalleryViewModel
import coil.compose.AsyncImage
import com.ralravan.consumer.core.model.trade.Gallery

/**
 * A trade's album: its title over a grid of the view model's images (each cell tagged with its
 * url, as the album grid tags them); onBack closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryScaffold(gallery: Gallery, viewModel: GalleryViewModel, onBack: () -> Unit) {
    // collectAsState subscribes while this composable is in composition, and every value the flow
    // emits recomposes the scaffold content below.
    val state by viewModel.uiStateMirror.collectAsState()
    Scaffold(
        modifier = Modifier.testTag("PhotoGalleryScreen"),
        topBar = {
            TopAppBar(
                title = { Text(gallery.title) },
                navigationIcon = { TextButton(onClick = onBack) { Text("Back") } },
            )
        },
    ) { padding ->
        when (val current = state) {
            is GalleryViewModel.GalleryState.Images -> LazyVerticalGrid(GridCells.Fixed(3), Modifier.padding(padding).fillMaxSize()) {
                // Each cell is square: fillMaxWidth takes the column's width and aspectRatio(1f)
                // matches the height to it. Crop fills that square and cuts off the overflow. The
                // clip comes after the 2dp padding, so the gap stays outside the rounded corners.
                itemsIndexed(current.imageList) { _, image ->
                    AsyncImage(
                        model = image.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.testTag("TAG_GRID_IMAGE" + image.imageUrl).fillMaxWidth().aspectRatio(1f)
                            .padding(2.dp).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            is GalleryViewModel.GalleryState.Error -> Text("Error", Modifier.padding(padding))
            // Progress is matched by equality as a single object rather than by an is check.
            GalleryViewModel.GalleryState.Progress -> CircularProgressIndicator(Modifier.padding(padding))
        }
    }
}
