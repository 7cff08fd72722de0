package app.belberio

/**
 * What the bookable-services summary shows: LoadingState, BelbeRioLoaded or an ErrorState.
 */
interface BelbeRioUiState
