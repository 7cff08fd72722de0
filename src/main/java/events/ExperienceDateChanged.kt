package events

import java.time.LocalDate
import review.rating.ReviewEvent

/** The review form's date of the work changed (UserInteractionMapper's code 4). */
data class ExperienceDateChanged(val date: LocalDate) : ReviewEvent
