/*
 * Groups one set of review data: two counts, a score held as text, breakdowns, review entries, an
 * optional summary and optional filter categories.
 */
package app.soldelin

import com.ralravan.consumer.core.model.review.CategoryOption
import review.ProfileHeaderState

data class ReviewDetails(
    val reviewCount: Int,
    val recentReviewCount: Int,
    val reviewScore: String,
    val breakdowns : List<ReviewBreakdown>,
    val reviews: List<ProfileHeaderState>,
    val textSummary: String?,
    val reviewFilterCategories : List<CategoryOption>?
)
