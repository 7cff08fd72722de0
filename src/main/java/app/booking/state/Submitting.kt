/*
 * Booking state whose selection has no default, unlike Idle; its fields map onto the shared state
 * properties.
 */
package app.booking.state

import com.ralravan.consumer.core.model.Trade

data class Submitting(
    val trades: List<Trade>,
    val selectedTrade: Trade?,
    val showConfirmDialog: Boolean
) : TradeBookingState {
    
    override val trade: Trade?
        get() = selectedTrade
    override val items: List<Trade>
        get() = trades
    /**
     * isBooked is the confirm-dialog flag, as in Idle.
     */
    override val isBooked: Boolean
        get() = showConfirmDialog
}
