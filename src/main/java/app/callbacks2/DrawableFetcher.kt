/*
 * Runs one suspending image request for any model and returns the result as a Drawable, or null. A
 * single optional drawable serves as placeholder, error and fallback image, and request events go
 * to the two callbacks. ImageLoaderHelper.configure adds the corner shape just before the request
 * is built.
 */
package app.callbacks2

import android.content.Context
import android.graphics.drawable.Drawable
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import images.toDrawable
import images.toImage

class DrawableFetcher(
    private val model: Any?,
    private val context: Context,
    private val drawable: Drawable?,
    private val shape: CornerShape,
    private val onLoading: () -> Unit,
    private val onError: () -> Unit,
) {
    suspend fun fetch(): Drawable? {
        // When model is null, model?.toString() is null too, so a null model gets EMPTY headers.
        val headers: NetworkHeaders =
            if (model?.toString() != null) {
                toNetworkHeaders(emptyMap())
            } else {
                NetworkHeaders.EMPTY
            }
        val imageLoader = ImageLoaderHolder.getImageLoader(context)
        val builder =
            ImageRequest
                .Builder(context)
                .httpHeaders(headers)
                .placeholder(drawable?.toImage())
                .error(drawable?.toImage())
                .fallback(drawable?.toImage())
                .data(model)
                .listener(
                    onStart = { onLoading() },
                    onCancel = { onError() },
                    onError = { _, _ -> onError() },
                    onSuccess = { _, _ -> onError() },
                )

        val request = ImageLoaderHelper.configure(builder, shape).build()

        // execute suspends until the request finishes; loadInto calls this on the IO dispatcher.
        return imageLoader.execute(request)
            .image
            ?.toDrawable(context.resources)
    }
}
