/*
 * Adds no members; it only marks a subtype of TypeConstructorMarker.
 */
package app.typesystem;

public interface DefinitelyNotNullMarker extends TypeConstructorMarker {
}
