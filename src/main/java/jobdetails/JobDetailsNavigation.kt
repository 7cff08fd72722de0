package jobdetails

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralravan.consumer.App

/**
 * Opens one job's details through the deep link the job details destination registers
 * (jobs/{jobId}, jobs/{jobId}/{action}) under the app's scheme.
 */
fun NavController.navigateToJobDetails(jobId: String, navOptions: NavOptions? = null, action: String? = null) {
    val scheme = (context.applicationContext as App).configProvider.appScheme()
    val path = if (action == null) "jobs/$jobId" else "jobs/$jobId/$action"
    navigate(Uri.parse("$scheme://$path"), navOptions)
}
