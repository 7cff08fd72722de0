/*
 * Adds no members; it only extends TypeMarker as a distinct marker.
 */
package app.typesystem;

public interface KotlinTypeMarker extends TypeMarker {
}
