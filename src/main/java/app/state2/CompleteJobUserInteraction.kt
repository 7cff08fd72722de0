package app.state2

import com.ralravan.consumer.core.model.Trade

/**
 * What the user does on the complete-job screen: choose the trade, enter the cost, confirm or
 * cancel the completion, leave a review or skip it, retry a failed load, dismiss a failed submit.
 */
sealed interface CompleteJobUserInteraction {
    data class TradeSelected(val trade: Trade) : CompleteJobUserInteraction

    data class CostChanged(val cost: String) : CompleteJobUserInteraction

    data object ConfirmCompletionClicked : CompleteJobUserInteraction

    data object CancelCompletionClicked : CompleteJobUserInteraction

    data object LeaveReviewClicked : CompleteJobUserInteraction

    data object SkipReviewClicked : CompleteJobUserInteraction

    data object RetryClicked : CompleteJobUserInteraction

    data object SubmitErrorDismissed : CompleteJobUserInteraction
}
