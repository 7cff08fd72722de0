package app.search.navigation

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

/** Opens review and submit with the job request and no chosen trade (MainNavGraph gives the search filter navigateToPellaRo). */
fun interface JobReviewDispatcher {
    fun dispatch(jobRequest: JobRequest, imageObjects: ImageObjects?)
}
