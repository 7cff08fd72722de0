/*
 * Builds an image loader from a context with default settings, but first stores
 * UnitMarker.INSTANCE under defaultCacheKey in the builder's extras.
 */
package image.loader;

import android.content.Context;

import app.room.result.UnitMarker;

public final class DefaultImageLoaderFactory implements ImageLoaderFactory {
    @Override
    public final ImageLoader create(Context context) {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        Extras.Key key = ImageLoaderDefaults.defaultCacheKey;
        UnitMarker value = UnitMarker.INSTANCE;
        builder.extrasBuilder.set(key, value);
        return builder.build();
    }
}
