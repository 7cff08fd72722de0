/*
 * Holds the shared default factory and an extras key created with UnitMarker.INSTANCE.
 */
package image.loader;

import app.room.result.UnitMarker;

public abstract class ImageLoaderDefaults {
    public static final DefaultImageLoaderFactory defaultFactory = new DefaultImageLoaderFactory();
    public static final Extras.Key defaultCacheKey = new Extras.Key(UnitMarker.INSTANCE);
}
