/*
 * Picker result with the same fields as Generic; the confirm dialog starts hidden.
 */
package app.booking.state

import com.ralravan.consumer.core.model.Trade

data class Network(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val showConfirmDialog: Boolean = false
) : TradePickerResult
