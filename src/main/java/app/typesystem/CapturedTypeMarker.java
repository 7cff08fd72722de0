/*
 * Adds no members; it only narrows KotlinTypeMarker into a separate marker.
 */
package app.typesystem;

public interface CapturedTypeMarker extends KotlinTypeMarker {
}
