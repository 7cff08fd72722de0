/*
 * Declares no members, so implementing it adds only the type.
 */
package net.rentarex;

public interface RequestMarker {
}
