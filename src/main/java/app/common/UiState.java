package app.common;

/**
 * What a paged list shows: Loading, Error, Empty or Loaded (see LoadStateMapper).
 */
public interface UiState {
}
