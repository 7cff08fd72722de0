/*
 * Picker result carrying trades, the chosen trade and a dialog flag, default false.
 */
package app.booking.state

import com.ralravan.consumer.core.model.Trade

data class Generic(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val showConfirmDialog: Boolean = false
) : TradePickerResult
