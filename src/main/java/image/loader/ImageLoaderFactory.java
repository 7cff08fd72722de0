/*
 * Contract for creating an ImageLoader from an Android Context.
 */
package image.loader;

import android.content.Context;

public interface ImageLoaderFactory {
    ImageLoader create(Context context);
}
