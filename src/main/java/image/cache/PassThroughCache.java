/*
 * Serves as the strong tier when the builder gets a limit of zero or less: it holds nothing, so
 * size is 0, get returns null and remove returns false, and each put goes straight to the weak
 * cache.
 */
package image.cache;

import java.util.Map;

import image.loader.SizedDrawable;

public final class PassThroughCache implements MemoryCache {

    public final WeakMemoryCache delegate;

    public PassThroughCache(WeakMemoryCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long size() {
        return 0;
    }

    @Override
    public final void trimToSize(long size) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void put(CacheKey key, SizedDrawable source, Map extras, long sizeBytes) {
        delegate.put(key, source, extras, sizeBytes);
    }

    @Override
    public final CacheValue get(CacheKey key) {
        return null;
    }

    @Override
    public final boolean remove(CacheKey key) {
        return false;
    }


}
