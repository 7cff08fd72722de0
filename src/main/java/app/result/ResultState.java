package app.result;

/**
 * What a screen shows of a load: LoadingState, its content, or NetworkErrorState or
 * GenericErrorState.
 */
public interface ResultState {
}
