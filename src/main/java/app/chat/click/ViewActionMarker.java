/*
 * Declares an empty interface with no members, so implementing it adds nothing.
 */
package app.chat.click;

public interface ViewActionMarker {
}
