package events

import app.feed.sort.ReviewTelroTro
import review.rating.ReviewEvent

/** The work carried out: one of the trade's categories, or none (UserInteractionMapper's code 2). */
data class CategorySelected(val category: ReviewTelroTro?) : ReviewEvent
