package jobcompletionstate

import app.state2.TradeContent
import com.ralravan.consumer.core.model.Trade

/**
 * The job is marked complete; keeps the trades, the chosen trade and the cost entered.
 */
data class CompleteJobSubmitted(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val cost: String?
) : TradeContent {
    /** The trade the review step is for (the complete-job screen's LeaveReviewState). */
    val trade: Trade? get() = selectedTrade
}
