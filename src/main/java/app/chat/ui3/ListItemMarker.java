/*
 * Declares an empty interface type that carries no methods for implementers.
 */
package app.chat.ui3;

public interface ListItemMarker {
}
