/*
 * Logs how many items the photo picker returned, then forwards the same list unchanged to
 * onPhotosSelected.
 */
package com.ralravan.consumer.core.ui.component.image

import android.net.Uri

class PhotosSelectedCallback(
    @JvmField val onPhotosSelected: (List<Uri>) -> Unit
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        gs0.a_2.a.c(a6.x_2.c(uris.size, "PhotoPicker number of items selected: "))
        onPhotosSelected(uris)
    }
}
