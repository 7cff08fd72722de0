package app.review.action;

/**
 * What payment complete's screen sends to PaymentCompleteViewModel.onUserInteraction:
 * RetrySelected or LeaveReviewSelected.
 */
public interface ReviewAction {
}
