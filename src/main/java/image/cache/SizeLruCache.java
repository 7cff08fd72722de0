/*
 * Specializes the weighted LRU so each entry weighs its byte size and each entry it releases is
 * passed to the owner's weak cache.
 */
package image.cache;

import cache.WeightedLruCache;

public final class SizeLruCache extends WeightedLruCache {
    public final LruMemoryCache owner;


    // Entries leaving this cache are passed on to the weak cache.
    @Override
    public final void entryRemoved(Object key, Object oldValue, Object newValue) {
        CacheKey cacheKey = (CacheKey) key;
        // Only oldValue is forwarded and newValue is ignored, so on replacement the weak cache
        // receives the old image while the map keeps the new one.
        LruMemoryCache.Entry entry = (LruMemoryCache.Entry) oldValue;
        this.owner.delegate.put(cacheKey, entry.source, entry.extras, entry.sizeBytes);
    }

    @Override
    public final long sizeOf(Object key, Object value) {
        return ((LruMemoryCache.Entry) value).sizeBytes;
    }

    public SizeLruCache(long maxSize, LruMemoryCache owner) {
        super(maxSize);
        this.owner = owner;
    }

}
