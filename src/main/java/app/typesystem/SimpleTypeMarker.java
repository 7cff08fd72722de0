/*
 * Member-less KotlinTypeMarker subtype, taken by lowerBound and returned by asSimpleType.
 */
package app.typesystem;

public interface SimpleTypeMarker extends KotlinTypeMarker {
}
