/*
 * Root marker with no members; DefinitelyNotNullMarker extends it.
 */
package app.typesystem;

public interface TypeConstructorMarker {
}
