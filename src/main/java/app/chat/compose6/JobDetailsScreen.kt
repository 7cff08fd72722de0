/*
 * Holds a JobDetailsState, a set of callbacks and a flag word, and when invoked with a Composer
 * passes them all on to ProfileScreen.
 */
package app.chat.compose6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import jobdetailsmodel.JobDetailsState

class JobDetailsScreen(
    private val viewModelState: JobDetailsState,
    private val onBack: () -> Unit,
    private val onOpenTrade: (Any?) -> Unit,
    private val onOpenGallery: (Any?) -> Unit,
    private val onOpenJob: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onOpenReview: (Any?, Any?, Any?) -> Unit,
    private val onOpenAlbum: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val imageLoader: (Any?) -> Unit,
    private val onOpenProfile: (Any?) -> Unit,
    private val navController: (Any?) -> Unit,
    private val onOpenCall: () -> Unit,
    private val onOpenMessage: (Any?) -> Unit,
    private val onOpenPhoto: (Any?) -> Unit,
    private val onOpenQuote: (Any?) -> Unit,
    private val onOpenReviewTrade: (Any?) -> Unit,
    private val onOpenAlbums: (Any?) -> Unit,
    private val onOpenCalendar: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags given to ProfileScreen come from changedFlags with its lowest bit set. For
     * example, 6 becomes 7, and 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ProfileScreen(
            viewModelState, onBack, onOpenTrade, onOpenGallery, onOpenJob, onOpenReview, onOpenAlbum, imageLoader,
            onOpenProfile, navController, onOpenCall, onOpenMessage, onOpenPhoto, onOpenQuote, onOpenReviewTrade,
            onOpenAlbums, onOpenCalendar, onRetry, composer, h2_2.B(changedFlags or 1)
        )
    }
}
