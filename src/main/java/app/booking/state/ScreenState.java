/*
 * Marker root type for the booking states; it declares no members.
 */
package app.booking.state;

public interface ScreenState {
}
