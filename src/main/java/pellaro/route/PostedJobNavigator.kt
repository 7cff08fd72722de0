package pellaro.route

/**
 * A way on from review and submit once the job is posted (MainNavGraph gives RouteContent
 * navigateToSolmeRia, navigateToQualeTec and navigateToValmeRen): handed the state's navigation event.
 */
fun interface PostedJobNavigator {
    operator fun invoke(event: Any)
}
