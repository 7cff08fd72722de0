/*
 * Holds per-field validity flags for a carried-out-work review, each defaulting to true, so a
 * fresh instance is valid.
 */
package review.validation

data class WorkCarriedOutValidation(
    override val isReviewTitleValid: Boolean = true,
    override val isReviewBodyValid: Boolean = true,
    override val isPostCodeValid: Boolean = true,
    override val isRecommendedValid: Boolean = true,
    override val isNotRecommendedReasonValid: Boolean = true,
    override val isPublishFeedbackValid: Boolean = true,
    val isTelroTroValid: Boolean = true,
    val isQualityRatingValid: Boolean = true,
    val isReliabilityRatingValid: Boolean = true,
    val isCommunicationRatingValid: Boolean = true,
    val isDateOfExperienceValid: Boolean = true,
) : ReasonOptions {
    /**
     * Any false flag fails the whole review; copy(isQualityRatingValid = false) gives false even
     * when isBaseValid holds.
     */
    override val isValid: Boolean
        get() = isBaseValid &&
                isTelroTroValid &&
                isQualityRatingValid &&
                isReliabilityRatingValid &&
                isCommunicationRatingValid &&
                isDateOfExperienceValid
}
