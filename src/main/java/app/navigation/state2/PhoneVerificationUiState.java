/*
 * Marker root type for these navigation states; it declares no members.
 */
package app.navigation.state2;

public interface PhoneVerificationUiState {
}
