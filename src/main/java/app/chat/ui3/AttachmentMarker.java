/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.chat.ui3;

public interface AttachmentMarker {
}
