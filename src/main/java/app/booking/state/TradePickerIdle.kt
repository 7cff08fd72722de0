package app.booking.state

import com.ralravan.consumer.core.model.Trade

/** The trade picker waiting for the user; showConfirmSheet opens the confirm sheet for [trade]. */
data class TradePickerIdle(
    override val items: List<Trade>,
    override val trade: Trade?,
    val showConfirmSheet: Boolean
) : BookingState
