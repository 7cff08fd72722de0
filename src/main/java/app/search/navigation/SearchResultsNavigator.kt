package app.search.navigation

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

/** Opens the trades matched to the job request (MainNavGraph gives the search filter navigateToSearchResults). */
fun interface SearchResultsNavigator {
    fun navigate(jobRequest: JobRequest, imageObjects: ImageObjects?)
}
