package events

import review.rating.ReviewEvent

/** The job description (the review's title) as typed (UserInteractionMapper's codes 3 and 7). */
data class DescriptionChanged(val description: String?) : ReviewEvent
