package app.booking.state

import com.ralravan.consumer.core.model.Trade

/** The trade picker: the job's trades and the one chosen, if any. */
interface BookingState : ScreenState {
    val items: List<Trade>
    val trade: Trade?
}
