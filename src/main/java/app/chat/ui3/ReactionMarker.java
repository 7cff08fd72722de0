/*
 * Declares an empty interface with no members for implementing types.
 */
package app.chat.ui3;

public interface ReactionMarker {
}
