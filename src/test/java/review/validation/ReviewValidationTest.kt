package review.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The review form's validity rules: a review is valid only when the shared flags and the form's
// own flags (ratings, category, date) all hold.
class ReviewValidationTest {
    @Test
    fun workCarriedOutNeedsEveryRatingAndTheSharedChecks() {
        assertTrue(WorkCarriedOutValidation().isValid)
        // A missing quality rating is refused.
        assertFalse(WorkCarriedOutValidation(isQualityRatingValid = false).isValid)
        // A too-short review body fails the shared base checks.
        val shortBody = WorkCarriedOutValidation(isReviewBodyValid = false)
        assertFalse(shortBody.isBaseValid)
        assertFalse(shortBody.isValid)
    }

    @Test
    fun workNotCarriedOutChecksTheAverageRatingAndNotRecommendedReason() {
        assertTrue(WorkNotCarriedOutValidation().isValid)
        assertFalse(WorkNotCarriedOutValidation(isAverageRatingValid = false).isValid)
        assertFalse(WorkNotCarriedOutValidation(isNotRecommendedReasonValid = false).isValid)
    }
}
