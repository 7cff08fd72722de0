package app.screen.state;

/**
 * What the saved trades screen shows: LoadingResult, EmptyResult, the list (ListItemsState), or
 * NetworkResult or GenericResult after a failed load.
 */
public interface ScreenResult {
}
