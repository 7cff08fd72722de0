package app.result;

/**
 * What a screen shows of a load: LoadingState, its content (ListState), or NetworkErrorState or
 * GenericErrorState.
 */
public sealed interface ResultState permits LoadingState, ListState, NetworkErrorState, GenericErrorState {
}
