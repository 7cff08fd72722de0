/*
 * Final implementation of ViewStateMarker that adds no fields or methods of its own.
 */
package app.chat.ui3;

public final class DefaultViewState implements ViewStateMarker {
}
