/*
 * Booking state whose selection defaults to null; it exposes its fields through the shared state
 * properties.
 */
package app.booking.state

import com.ralravan.consumer.core.model.Trade

data class Idle(
    val trades: List<Trade>,
    val selectedTrade: Trade? = null,
    val showConfirmDialog: Boolean
) : TradeBookingState {
    
    override val trade: Trade?
        get() = selectedTrade
    override val items: List<Trade>
        get() = trades
    /**
     * Reports the confirm-dialog flag as isBooked.
     */
    override val isBooked: Boolean
        get() = showConfirmDialog
}
