package app.tradeevents

import com.ralravan.consumer.core.model.Trade
import jobdetails.JobDetailsEvent

/**
 * The trade card's review action (selnerio.NavigationEventAction kind 4, TradeCardContent's
 * canReview button): job details opens the review form for this trade.
 */
data class TradeOptionClicked(val trade: Trade) : JobDetailsEvent
