package events

import android.net.Uri
import review.rating.ReviewEvent

/** A picked photo taken off the review (UserInteractionMapper's code 1). */
data class PhotoRemoved(val uri: Uri) : ReviewEvent
