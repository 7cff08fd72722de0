package app.typesystem;

/**
 * Root marker for types. It declares no members.
 */
public interface TypeMarker {
}
