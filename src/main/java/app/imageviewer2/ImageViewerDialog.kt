/*
 * Shows images in a full-screen AlertDialog whose only view is a zoomable, swipe-to-dismiss image
 * view set up from ImageViewerData. The view's dismiss callback closes the dialog, and the dialog
 * passes this instance to its key, show and dismiss listeners.
 */
package app.imageviewer2

import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import app.imageviewerdata.ImageViewerData
import com.ralravan.consumer.R
import photoview.swipe.SwipeDismissImageView

class ImageViewerDialog(
    context: Context,
    val builderData: ImageViewerData
) {
    val imageView = SwipeDismissImageView(context).apply {
        isZoomingAllowed = true
        isSwipeToDismissAllowed = true
        containerPadding = builderData.containerPadding
        imagesMargin = 0
        overlayView = null
        setBackgroundColor(Color.BLACK)
        setImages(builderData.images, builderData.startPosition, builderData.imageLoader)
        onPageChange = { _, _ ->
        }
        // dialog is declared below, but this lambda runs only after construction, by which time
        // dialog is set.
        onDismiss = {
            dialog.dismiss()
        }
    }
    private var dismissible = true

    val dialog: AlertDialog = AlertDialog.Builder(context, R.style.ImageViewerDialog_NoStatusBar)
        .setView(imageView)
        .setOnKeyListener(ImageViewerKeyListener(this))
        .create()
        .apply {
            setOnShowListener(ImageViewerShowListener(this@ImageViewerDialog))
            setOnDismissListener(ImageViewerDismissListener(this@ImageViewerDialog))
        }
}
