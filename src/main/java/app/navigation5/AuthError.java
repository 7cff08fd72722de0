/*
 * Marker subtype of AuthState for error states; GenericError and NetworkError implement it.
 */
package app.navigation5;

public interface AuthError extends AuthState {
}
