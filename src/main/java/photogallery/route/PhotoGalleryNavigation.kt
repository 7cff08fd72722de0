package photogallery.route

import androidx.navigation.NavController
import com.ralravan.consumer.core.model.trade.Gallery

/** Opens one of the trade's albums full screen (the trade graph's photo gallery). */
fun NavController.navigateToPhotoGallery(gallery: Gallery) {
    navigate(PhotoGalleryScreenRoute(gallery))
}
