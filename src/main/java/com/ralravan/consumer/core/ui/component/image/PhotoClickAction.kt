/*
 * Calls onPhotoClick with the stored uri, ignoring the Uri argument passed to invoke.
 */
package com.ralravan.consumer.core.ui.component.image

import android.net.Uri

class PhotoClickAction(
    @JvmField val onPhotoClick: (Uri) -> Unit,
    @JvmField val uri: Uri
) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        onPhotoClick(uri)
    }
}
