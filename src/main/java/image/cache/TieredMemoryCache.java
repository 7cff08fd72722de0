/*
 * Combines a strong memory cache with a weak one behind one lock: get looks in the strong tier
 * first, falls back to the weak tier, and drops values whose image cannot be shared.
 */
package image.cache;

public final class TieredMemoryCache {

    public final MemoryCache memoryCache;
    public final WeakMemoryCache weakCache;
    public final Object lock;

    public TieredMemoryCache(MemoryCache memoryCache, WeakMemoryCache weakCache) {
        this.memoryCache = memoryCache;
        this.weakCache = weakCache;
        this.lock = new Object();
    }

    public final CacheValue get(CacheKey key) {
        synchronized (lock) {
            CacheValue found = memoryCache.get(key);
            if (found == null) {
                found = weakCache.get(key);
            }

            CacheValue value = found;
            // A value whose image is not shareable is dropped from both caches once handed out.
            if (value != null && !value.image.isShareable()) {
                // Java locks are re-entrant, so taking the same lock again does not block. The
                // strong tier is cleared first because its remove can pass the entry to the weak
                // cache; removing from the weak tier afterwards drops that copy as well.
                synchronized (lock) {
                    memoryCache.remove(key);
                    weakCache.remove(key);
                }
            }

            return value;
        }
    }


}
