/*
 * Empty marker interface; DefaultTag is an implementation of it.
 */
package app.chat.ui;

public interface ServiceMarker {
}
