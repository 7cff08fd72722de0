package app.requestreview

/** What the review-and-submit screen sends PellaRoViewModel.onUserInteraction (JobDetailsScreen's onUserInteraction). */
sealed interface JobDetailsInteraction {
    /** Submit: post the reviewed request. */
    data object SubmitSelected : JobDetailsInteraction
}
