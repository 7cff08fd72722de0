package app.addtrades

import com.ralravan.consumer.core.model.SearchTrade

/**
 * What the user does on the add-trades screen: tick or untick a trade, open a trade's profile, add the ticked ones, retry
 * after an error, or leave.
 */
sealed interface AddTradesUserInteraction {
    data class TradeChecked(val trade: SearchTrade, val checked: Boolean) : AddTradesUserInteraction
    data class TradeClicked(val trade: SearchTrade) : AddTradesUserInteraction
    data object SubmitClicked : AddTradesUserInteraction
    data object RetryClicked : AddTradesUserInteraction
    data object BackClicked : AddTradesUserInteraction
}
