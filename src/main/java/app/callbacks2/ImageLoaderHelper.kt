/*
 * Gathers helpers that build image requests. configure maps a CornerShape onto a request builder.
 * enqueueRequest starts a fire-and-forget load into an ImageView. loadInto fetches a shaped
 * drawable on the IO dispatcher through DrawableFetcher, then sets it on a ShapeableImageView. The
 * same configure step serves DrawableFetcher, BitmapFetcher and ImageRequestConfigurator, so shape
 * handling is defined in one place.
 */
package app.callbacks2

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import image.loader.ImageLoader
import coil3.network.httpHeaders
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.google.android.material.imageview.ShapeableImageView
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext

object ImageLoaderHelper {

    /**
     * Returns the same builder for None and adds a single transformation for the other two shapes.
     */
    fun configure(
        builder: ImageRequest.Builder,
        shape: CornerShape,
    ): ImageRequest.Builder =
        when (shape) {
            is CornerShape.RoundedCorners -> builder.transformations(RoundedCornersTransformation(shape.radius))
            CornerShape.Circle -> builder.transformations(CircleCropTransformation())
            CornerShape.None -> builder
        }

    /**
     * The returned Disposable lets the caller cancel the load; the view is also set as the target,
     * so the loader writes into it directly.
     */
    fun enqueueRequest(
        view: ImageView,
        model: Any?,
        imageLoader: ImageLoader,
        logger: (ImageRequest.Builder) -> Unit,
    ): Disposable {
        val builder =
            ImageRequest
                .Builder(view.context)
                .data(model)
                .target(view)
        if (model?.toString() != null) {
            builder.httpHeaders(toNetworkHeaders(emptyMap()))
        }
        // logger runs after headers are set and before build, so it can still change the request,
        // for example an ImageRequestConfigurator.
        logger(builder)
        val request = builder.build()
        return imageLoader.enqueue(request)
    }

    suspend fun loadInto(
        view: ShapeableImageView,
        model: Any?,
        drawable: Drawable?,
        shape: CornerShape,
        onLoading: () -> Unit,
        onError: () -> Unit,
    ) {
        // The fetch runs off the caller's dispatcher; a null result returns early and leaves the
        // view's current image in place.
        val drawable = withContext(AppDispatchers.io) {
            DrawableFetcher(
                model,
                view.context,
                drawable,
                shape,
                onLoading,
                onError,
            ).fetch()
        } ?: return
        val r = (drawable as? bb.f_2)?.a

        // The AnimatedImageDrawable check needs API level 28 (P), the level where that class was
        // added.
        if (drawable is bb.f_2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && r is AnimatedImageDrawable) {
            r.start()
        } else if (drawable is oa.h_2) {
            drawable.start()
        }

        // Any animation is started before the drawable reaches the view.
        view.setImageDrawable(drawable)
    }
}
