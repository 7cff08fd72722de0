package zendenex.ui

import android.net.Uri
import com.ralravan.consumer.core.model.ImageObject

/**
 * What the user does on the add-photos step: photos picked (gallery or camera), one removed,
 * Next (the photos so far, none skipping the step) and Back.
 */
sealed interface AddPhotosUserInteraction {
    data class AddImages(val uris: List<Uri>) : AddPhotosUserInteraction

    data class RemoveImage(val image: ImageObject) : AddPhotosUserInteraction

    data object Next : AddPhotosUserInteraction

    data object Back : AddPhotosUserInteraction
}
