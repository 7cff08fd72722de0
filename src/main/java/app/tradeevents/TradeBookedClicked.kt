package app.tradeevents

import com.ralravan.consumer.core.model.Trade
import jobdetails.JobDetailsEvent

/**
 * A trade menu's "Booked this trade" (RenderTradeActions' onBooked): job details opens the booking
 * for this trade.
 */
data class TradeBookedClicked(val trade: Trade) : JobDetailsEvent
