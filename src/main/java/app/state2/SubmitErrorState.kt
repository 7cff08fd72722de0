package app.state2

/**
 * Completing the job failed (offline or otherwise); keeps the trades, the chosen trade and the cost,
 * so the cost step stays under the error.
 */
interface SubmitErrorState : TradeContent
