/*
 * Marker subtype of FormState for error outcomes; GenericErrorState and NetworkErrorState
 * implement it.
 */
package app.navigation.state;

public interface ErrorState extends FormState {
}
