package app.tradeevents

import com.ralravan.consumer.core.model.Trade

/** A tap on the trade's action (selnerio.NavigationEventAction kind 3). */
data class TradeActionClicked(val trade: Trade)
