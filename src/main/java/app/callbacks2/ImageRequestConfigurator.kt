/*
 * Works as a builder callback, so it fits the logger parameter of
 * ImageLoaderHelper.enqueueRequest, and changes the builder in place without building it.
 */
package app.callbacks2

import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

/**
 * Configures an [ImageRequest.Builder] with an optional drawable resource used as
 * placeholder, error and fallback image, a listener and the given corner shape.
 */
class ImageRequestConfigurator(
    private val placeholderResId: Int?,
    private val shape: CornerShape,
    private val onLoading: () -> Unit,
    private val onError: () -> Unit,
    private val variant: Int,
) : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        // With no resource id, the builder keeps whatever placeholder, error and fallback images
        // it already had.
        if (placeholderResId != null) {
            builder.placeholder(placeholderResId)
            builder.error(placeholderResId)
            builder.fallback(placeholderResId)
        }
        // Both branches attach the same listener, so every variant value currently behaves the
        // same.
        when (variant) {
            0 ->
                builder.listener(
                    onStart = { onLoading() },
                    onCancel = { onError() },
                    onError = { _, _ -> onError() },
                    onSuccess = { _, _ -> onError() },
                )

            else ->
                builder.listener(
                    onStart = { onLoading() },
                    onCancel = { onError() },
                    onError = { _, _ -> onError() },
                    onSuccess = { _, _ -> onError() },
                )
        }
        // The shape is applied last, and the returned builder is ignored; this works because the
        // transformation is added to this same builder object.
        ImageLoaderHelper.configure(builder, shape)
    }
}
