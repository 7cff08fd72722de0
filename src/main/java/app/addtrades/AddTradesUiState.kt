package app.addtrades

/**
 * What the add-trades screen shows: loading, the trades to pick from, or an error.
 */
interface AddTradesUiState
