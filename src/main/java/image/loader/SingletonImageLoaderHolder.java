/*
 * Keeps one static holder instance and an AtomicReference that starts as null, for a loader shared
 * across callers.
 */
package image.loader;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonImageLoaderHolder {
    public static final SingletonImageLoaderHolder instance = new SingletonImageLoaderHolder();
    public static final AtomicReference cachedLoader = new AtomicReference<>(null);

    private SingletonImageLoaderHolder() {
    }
}
