package app.tradeevents

import com.ralravan.consumer.core.model.Trade
import jobdetails.JobDetailsEvent

/**
 * A trade menu's "Booked this trade" (the first commit's RenderTradeActions onBooked): job details
 * opens the booking for this trade (the first commit shows its PrileNoRoute dialog with the trade).
 */
data class TradeBookedClicked(val trade: Trade) : JobDetailsEvent
