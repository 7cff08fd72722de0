package util.extmap;

import java.util.Map;

/**
 * Combines java.util.Map with kotlin's KMappedMarker and declares no members of its own.
 */
public interface ExtendedMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {
}
