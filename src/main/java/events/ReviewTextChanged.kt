package events

import review.rating.ReviewEvent

/** The review's text (its body), null once the field is cleared (UserInteractionMapper's code 12). */
data class ReviewTextChanged(val text: String?) : ReviewEvent
