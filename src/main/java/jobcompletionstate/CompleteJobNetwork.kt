package jobcompletionstate

import app.state2.SubmitErrorState
import com.ralravan.consumer.core.model.Trade

/**
 * Completing failed offline; keeps the trades, the chosen trade and the cost entered.
 */
data class CompleteJobNetwork(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val cost: String?
) : SubmitErrorState
