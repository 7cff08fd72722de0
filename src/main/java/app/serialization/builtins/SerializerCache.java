/*
 * Wraps a thread-safe ConcurrentHashMap, with a new map for each instance.
 */
package app.serialization.builtins;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
