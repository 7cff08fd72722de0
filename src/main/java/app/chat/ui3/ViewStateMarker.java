/*
 * Empty interface type; DefaultViewState is a final class that implements it.
 */
package app.chat.ui3;

public interface ViewStateMarker {
}
