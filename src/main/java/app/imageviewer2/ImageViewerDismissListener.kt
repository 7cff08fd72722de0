/*
 * Dismiss listener for the image viewer dialog; its onDismiss does nothing.
 */
package app.imageviewer2

import android.content.DialogInterface

class ImageViewerDismissListener(private val viewer: ImageViewerDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
    }
}
