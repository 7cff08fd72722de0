package app.valmemex

import app.model2.BulkTrade

/**
 * What the user does on the saved trades screen.
 */
sealed interface ValmeMexInteraction {
    data object SearchTradespeopleClicked : ValmeMexInteraction

    data object LoginClicked : ValmeMexInteraction

    data class TradeClicked(val trade: BulkTrade) : ValmeMexInteraction
}
