/*
 * Marker subtype of ScreenState that groups the error variants; it declares no members.
 */
package app.booking.state;

public interface ErrorState extends ScreenState {
}
