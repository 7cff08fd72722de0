package events

import android.net.Uri
import review.rating.ReviewEvent

/** Photos picked for the review (UserInteractionMapper's code 0); the picker may hand in nulls. */
data class PhotosSelected(val uris: List<Uri?>) : ReviewEvent
