/*
 * Builds the two-tier image memory cache: setPercent must run first to store a size factory, then
 * build asks that factory for a byte limit, picks a strong tier to match, and shares one new weak
 * cache between that tier and the result.
 */
package image.cache;

import android.content.Context;

public final class MemoryCacheBuilder {

    public ComponentHelpers maxSizeFactory;

    public final TieredMemoryCache build() {
        MemoryCache strongCache;
        WeakMemoryCache weakCache = new WeakCacheDelegate();

        ComponentHelpers factory = this.maxSizeFactory;
        if (factory == null) {
            throw new IllegalStateException("maxSizeBytesFactory == null");
        } else {
            long maxWeakMemoryCacheSize = ((Number) factory.invoke()).longValue();
            // A limit of zero or less, for example a factory returning 0, gives a strong tier that
            // holds nothing and forwards every put to the weak cache.
            if (maxWeakMemoryCacheSize > 0L) {
                strongCache = new LruMemoryCache(maxWeakMemoryCacheSize, weakCache);
            } else {
                strongCache = new PassThroughCache(weakCache);
            }

            return new TieredMemoryCache(strongCache, weakCache);
        }
    }

    public final void setPercent(Context context, double percent) {
        boolean valid = false;
        // Both bounds are inclusive, so 0.0 and 1.0 pass, while NaN fails both comparisons and is
        // rejected.
        if (0.0D <= percent && percent <= 1.0D) {
            valid = true;
        }

        if (!valid) {
            throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
        } else {
            this.maxSizeFactory = new ComponentHelpers(percent, context, 0);
        }
    }


}
