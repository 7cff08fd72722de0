/*
 * One-method contract returning a boolean for a pair of KotlinTypeMarkers; TypeSystemContext
 * inherits it.
 */
package app.typesystem;

public interface TypeSubtypeChecker {
    boolean isSubtypeOf(KotlinTypeMarker subtype, KotlinTypeMarker supertype);
}
