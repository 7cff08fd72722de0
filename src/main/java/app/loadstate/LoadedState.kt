package app.loadstate

import com.ralravan.consumer.core.model.trade.SolmeRex

/**
 * The trade's categories to choose from, its primary category first.
 */
data class LoadedState(val categories: List<SolmeRex.TelroTro>) : LoadState
