/*
 * Contract for the fallback tier that receives images the strong cache drops or cannot hold, with
 * the same key, image, extras and byte size.
 */
package image.cache;

import java.util.Map;

import image.loader.SizedDrawable;

public interface WeakMemoryCache {

    void clear();


    CacheValue get(CacheKey key);


    void put(CacheKey key, SizedDrawable source, Map extras, long sizeBytes);


    boolean remove(CacheKey key);

}
