package app.result;

/**
 * Marker type of a screen's load state (LoadingState, GenericErrorState, NetworkErrorState); it
 * declares no methods.
 */
public interface ResultState {
}
