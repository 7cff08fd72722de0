package app.callbacks2

import android.content.Context
import image.loader.ImageLoader
import imageloader.ImageLoaderFactory

/**
 * Object responsible for holding in cache an ImageLoader instance.
 */
object ImageLoaderHolder {

    /**
     * The cached ImageLoader instance.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * The factory used to create the ImageLoader instance.
     */
    private var imageLoaderBuilder: ImageLoaderFactory? = null

    /**
     * Gets an ImageLoader instance. If it hasn't been created yet, it creates one using the factory,
     * otherwise it returns the same ImageLoader instance.
     * @param context The context used to create the ImageLoader.
     * @return An ImageLoader instance.
     */
    fun getImageLoader(context: Context): ImageLoader =
        imageLoader ?: synchronized(this) {
            // Rechecked under the lock so that concurrent first callers build only one loader.
            imageLoader ?: (imageLoaderBuilder ?: ImageLoaderFactory().also {
                    imageLoaderBuilder = it
                })
                .build(context)
                .also {
                    // Only the first caller's context builds the loader. Later calls ignore their
                    // context.
                    imageLoader = it
                }
        }
}
