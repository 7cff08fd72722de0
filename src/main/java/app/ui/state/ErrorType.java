/*
 * Marker subtype of UiState grouping error states such as GenericError and NetworkError.
 */
package app.ui.state;

public interface ErrorType extends UiState {
}
