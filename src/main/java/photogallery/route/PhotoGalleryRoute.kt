/*
 * Composable entry point that shows GalleryScaffold for the given gallery. It gets
 * GalleryViewModel from Hilt unless the caller passes one.
 */
package photogallery.route

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralravan.consumer.core.model.trade.Gallery
import app.trade.items.GalleryViewModel
import screen.GalleryScaffold

@Composable
fun PhotoGalleryRoute(
    viewModel: GalleryViewModel = hiltViewModel(),
    gallery: Gallery,
    onBack: () -> Unit
) {
    GalleryScaffold(gallery, viewModel, onBack)
}
