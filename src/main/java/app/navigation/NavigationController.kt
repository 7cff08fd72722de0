package app.navigation

import app.flow2.JobDetailsNavigationAdapter

/**
 * Where the job-posted screen (ValmeRen) leaves to, as its host gives it: the posted job's details
 * and the profile's destination.
 */
interface NavigationController {
    /** Opens the job's details through the host's job navigation. */
    fun openJob(navActionAdapter: JobDetailsNavigationAdapter, jobId: String)

    /** Leaves the screen for the profile's destination; [controller] is the screen's own navigation. */
    fun openProfile(controller: NavigationController)
}
