package util.extmap;

import java.util.Map;

/**
 * Combines java.util.Map with cn0.a_2 and declares no members of its own.
 */
public interface ExtendedMap extends Map, cn0.a_2 {
}
