package events

import review.rating.ReviewEvent

/** The reviewer's postcode as typed (UserInteractionMapper's code 11). */
data class PostcodeChanged(val postcode: String) : ReviewEvent
