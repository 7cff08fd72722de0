package events

import review.rating.ReviewEvent

/** The value of the work carried out, or null while the field is empty or invalid (UserInteractionMapper's code 6). */
data class ValueOfWorkChanged(val valueOfWork: Double?) : ReviewEvent
