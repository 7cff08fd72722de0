/*
 * Validity flags for a review of work not carried out, each defaulting to true.
 */
package review.validation

data class WorkNotCarriedOutValidation(
    override val isReviewTitleValid: Boolean = true,
    override val isReviewBodyValid: Boolean = true,
    override val isPostCodeValid: Boolean = true,
    override val isRecommendedValid: Boolean = true,
    override val isNotRecommendedReasonValid: Boolean = true,
    override val isPublishFeedbackValid: Boolean = true,
    val isAverageRatingValid: Boolean = true
) : ReasonOptions {
    /**
     * Only the average rating is added to the base checks.
     */
    override val isValid: Boolean
        get() = isBaseValid &&
                isAverageRatingValid
}
