/*
 * Marker subtype of PhoneVerificationUiState that groups the error variants; it has no members.
 */
package app.navigation.state2;

public interface NavigationErrorState extends PhoneVerificationUiState {
}
