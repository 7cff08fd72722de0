package review.validation

/**
 * The validation flags that both review forms share (work carried out or not). Each form adds its
 * own flags and builds [isValid] on [isBaseValid].
 */
interface ReasonOptions {
    val isReviewTitleValid: Boolean
    val isReviewBodyValid: Boolean
    val isPostCodeValid: Boolean
    val isRecommendedValid: Boolean
    val isNotRecommendedReasonValid: Boolean
    val isPublishFeedbackValid: Boolean

    val isValid: Boolean

    /**
     * True when every shared flag is true.
     */
    val isBaseValid: Boolean
        get() = isReviewTitleValid &&
                isReviewBodyValid &&
                isPostCodeValid &&
                isRecommendedValid &&
                isNotRecommendedReasonValid &&
                isPublishFeedbackValid
}
