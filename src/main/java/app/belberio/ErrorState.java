package app.belberio;

/**
 * Marks the error variants; each one is also a BelbeRioUiState.
 */
public interface ErrorState extends BelbeRioUiState {
}
