/*
 * Fetches by string key in continuation-passing form, returning an Object.
 */
package paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PageLoader {
    Object fetch(String key, ContinuationImpl continuation);
}
