package app.favourites

import androidx.compose.runtime.staticCompositionLocalOf
import app.trades.TradesRepository

/**
 * The repository a saved trade's card unsaves the trade through; the saved trades list provides it.
 */
val LocalFavouritesManager = staticCompositionLocalOf<TradesRepository?> { null }
