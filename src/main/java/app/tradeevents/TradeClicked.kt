package app.tradeevents

import com.ralravan.consumer.core.model.Trade

/** A tap on the trade itself (selnerio.NavigationEventAction kinds 2 and above 4). */
data class TradeClicked(val trade: Trade)
