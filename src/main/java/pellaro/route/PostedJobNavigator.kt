package pellaro.route

/**
 * A way on from review and submit once the job is posted (MainNavGraph gives RouteContent
 * navigateToSolmeRia, navigateToQualeTec and navigateToValmeRen): handed the state's navigation event.
 * The category choice's TelroTroSelectScreen takes one as its router (its CallbackRouter) the same way.
 */
fun interface PostedJobNavigator {
    operator fun invoke(event: Any)
}
