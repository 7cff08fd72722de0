package app.search.navigation

import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

/** Opens the step after the description with the job request (MainNavGraph's navigateToSearchFilter). */
fun interface ResultNavigator {
    fun navigate(jobRequest: JobRequest, imageObjects: ImageObjects?, navOptions: NavOptions?)
}
