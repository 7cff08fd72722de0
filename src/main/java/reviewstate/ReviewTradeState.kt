package reviewstate

import app.feed.sort.SortOption
import app.navigation.initialNavigation
import app.ui.compose.Navigation
import com.ralravan.foundation.core.model.error.SimpleError
import review.validation.ReasonOptions
import review.validation.ReviewTradeDetails

/**
 * What the review screen shows: the trade and reviewer loading, the form (idle or being sent), a
 * failed send (the form kept) or the review posted. Its navigation holds the sign-in asked of a
 * signed-out reviewer (the review's SignInSource).
 */
data class ReviewTradeState(val ui: Any, val navigation: Navigation = initialNavigation())

object LoadingUi

data class LoadingErrorUi(val error: SimpleError)

/** The form as filled in; validation is null until the user first submits. */
data class IdleUi(
    val businessProfile: ReviewTradeDetails,
    val selectedReasonOptions: SortOption,
    val validation: ReasonOptions? = null,
)

data class SubmittingUi(val businessProfile: ReviewTradeDetails, val selectedReasonOptions: SortOption)

data class SubmittingErrorUi(val businessProfile: ReviewTradeDetails, val selectedReasonOptions: SortOption, val error: SimpleError)

/** The review was posted; reviewId is the one the reviews endpoint gave it. */
data class SubmittedUi(val reviewId: String)
