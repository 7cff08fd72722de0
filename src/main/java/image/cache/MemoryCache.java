/*
 * Contract for a byte-measured image cache keyed by CacheKey, where put carries each entry's size
 * and trimToSize shrinks the total.
 */
package image.cache;

import java.util.Map;

import image.loader.SizedDrawable;

public interface MemoryCache {
   void clear();


   CacheValue get(CacheKey key);


   void put(CacheKey key, SizedDrawable source, Map extras, long sizeBytes);


   long size();


   boolean remove(CacheKey cacheKey);


   void trimToSize(long size);
}
