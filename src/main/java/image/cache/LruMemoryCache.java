/*
 * Keeps images in a byte-bounded least-recently-used map and moves what it lets go into a weak
 * cache. put, get and remove all work on the map inside SizeLruCache and keep its running byte
 * total in step with every change. When an entry is replaced or removed here, SizeLruCache's
 * entryRemoved hands it to the delegate, and items too large for the limit go to the delegate
 * directly.
 */
package image.cache;

import java.util.Map;

import image.loader.SizedDrawable;

public final class LruMemoryCache implements MemoryCache {

    public final WeakMemoryCache delegate;
    public final SizeLruCache lru;

    public LruMemoryCache(long maxSize, WeakMemoryCache delegate) {
        this.delegate = delegate;
        // Passing this as owner lets SizeLruCache reach the delegate when entries leave the map.
        this.lru = new SizeLruCache(maxSize, this);
    }

    @Override
    public final long size() {
        return lru.size();
    }

    @Override
    public final void trimToSize(long size) {
        lru.trimToSize(size);
    }

    @Override
    public final void clear() {
        // Clears by asking for a target of -1, which is below even an empty cache's total of 0.
        lru.trimToSize(-1L);
    }

    @Override
    public final void put(CacheKey key, SizedDrawable source, Map extras, long sizeBytes) {
        SizeLruCache cache = lru;
        long maxSize = cache.maxSize;
        Map map = cache.map;
        // An item of exactly maxSize bytes is still stored: with maxSize 100, a 100-byte image
        // goes into the map and a 101-byte one goes to the weak cache.
        if (sizeBytes <= maxSize) {
            Entry newValue = new Entry(source, extras, sizeBytes);
            Object oldValue = map.put(key, newValue);
            long currentSize = cache.size();

            // The total rises by the new entry first and drops by the old one afterwards, so
            // replacing a 40-byte entry with a 60-byte one moves a total of 100 to 160, then to
            // 120.
            cache.currentSize = cache.safeSizeOf(key, newValue) + currentSize;
            if (oldValue != null) {
                cache.currentSize = cache.size() - cache.safeSizeOf(key, oldValue);
                cache.entryRemoved(key, oldValue, newValue);
            }

            // Trimming runs after the size update, so the new entry counts toward the limit.
            cache.trimToSize(cache.maxSize);
        } else {
            // Too large for this cache: drop any old entry and hand the value to the weak cache.
            Object oldValue = map.remove(key);

            if (oldValue != null) {
                cache.currentSize = cache.size() - cache.safeSizeOf(key, oldValue);
                cache.entryRemoved(key, oldValue, null);
            }

            delegate.put(key, source, extras, sizeBytes);
        }
    }

    @Override
    public final CacheValue get(CacheKey key) {
        Entry entry = (Entry) lru.map.get(key);
        if (entry != null) {
            // Wraps the stored image and extras in a new CacheValue; the byte size is not passed
            // to the caller.
            return new CacheValue(entry.source, entry.extras);
        } else {
            return null;
        }
    }

    @Override
    public final boolean remove(CacheKey key) {
        SizeLruCache cache = lru;
        Object removed = cache.map.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.safeSizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }

        // True only when the key was present; a removed entry has still been handed to the weak
        // cache by entryRemoved.
        return removed != null;
    }


    /**
     * One cached image, its extras and the byte size that sizeOf reports as its weight.
     */
    public static final class Entry {

        public final SizedDrawable source;
        public final Map extras;
        public final long sizeBytes;

        public Entry(SizedDrawable source, Map<String, ? extends Object> extras, long sizeBytes) {
            this.source = source;
            this.extras = extras;
            this.sizeBytes = sizeBytes;
        }
    }
}
