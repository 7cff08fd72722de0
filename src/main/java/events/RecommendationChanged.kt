package events

import app.feed.sort.ReviewTradeRecommendation
import review.rating.ReviewEvent

/** The review form's recommendation changed (UserInteractionMapper's codes 5 and 8). */
data class RecommendationChanged(val recommendation: ReviewTradeRecommendation) : ReviewEvent
