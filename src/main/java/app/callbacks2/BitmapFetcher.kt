/*
 * Loads a remote image through the shared loader with the given corner shape and returns its
 * pixels as a Bitmap; a blank URL returns null before any request is built.
 */
package app.callbacks2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import images.toDrawable

class BitmapFetcher(
    private val url: String,
    private val appContext: Context,
    private val shape: CornerShape,
) {
    suspend fun fetch(): Bitmap? {
        if (url.isBlank()) return null

        val imageLoader = ImageLoaderHolder.getImageLoader(appContext)
        val request = ImageLoaderHelper.configure(
            ImageRequest
                .Builder(appContext)
                .httpHeaders(toNetworkHeaders(emptyMap()))
                .data(url),
            shape,
        ).build()

        // Null when the request yields no image or its drawable form is not a BitmapDrawable.
        return (imageLoader.execute(request).image?.toDrawable(appContext.resources) as? BitmapDrawable)
            ?.bitmap
    }
}
