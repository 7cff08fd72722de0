/*
 * Maps job-details navigation events to callbacks, or registers the job details navigation graph,
 * depending on which public constructor built the object. Both public constructors feed one
 * private constructor that stores a kind flag and a row of slots. Some slots are typed loosely
 * (Any or Function<*>) so the same field can hold a callback for kind 0, or a NavController,
 * AppConfig or SessionManager for kind 1. invoke casts each slot back to what its kind stored. The
 * object is itself a one-argument function, and the type that argument must have depends on the
 * kind.
 */
package app.chat.compose6

import androidx.navigation.NavController
import closejob.CloseJobRoute
import closejob.navigateToCloseJob
import closejobui.CloseJobContent
import config.AppConfig
import jobactions.JobActionsRoute
import jobactionsui.JobActionsContent
import jobdetailsgraph.jobDetailsDestination
import jobdetailsmodel.Back
import app.nav.event.NavigationEvent
import jobdetailsmodel.OpenAlbum
import jobdetailsmodel.OpenCall
import jobdetailsmodel.OpenChat
import jobdetailsmodel.OpenGallery
import jobdetailsmodel.OpenGalleryItem
import jobdetailsmodel.OpenJob
import jobdetailsmodel.OpenLong
import jobdetailsmodel.OpenOutgoingCall
import jobdetailsmodel.OpenReviewTrade
import jobdetailsmodel.OpenReviews
import jobdetailsmodel.OpenTrade
import jobdetailsmodel.OpenSolmeRex
import jobdetailsmodel.OpenUrl
import jobdetailsmodel.ShowSnackbar
import jobfeedback.jobFeedbackDestination
import jobresult.jobResultDestination
import jobscreen.JobScreenRoute
import jobscreenui.JobScreenContent
import navutils.setResultAndNavigateUp
import session.SessionManager

// kind 0 handles navigation events, kind 1 builds the job details graph
class JobDetailsNavigation private constructor(
    private val kind: Int,
    private val onBack: Any,
    private val onOpenLong: (Any?) -> Unit,
    private val onOpenSolmeRex: Function<*>,
    private val onOpenAlbum: (Any?) -> Unit,
    private val onOpenGallery: (Any?) -> Unit,
    private val onShowSnackbar: Any,
    private val onOpenReviewTrade: (Any?, Any?, Any?) -> Unit,
    private val onOpenReviews: Any,
    private val onOpenTrade: Function<*>,
    private val onOpenJob: (Any?) -> Unit,
    private val onOpenUrl: (Any?) -> Unit,
    private val onOpenOutgoingCall: (Any?) -> Unit,
    private val onOpenChat: (Any?) -> Unit,
    private val onOpenGalleryItem: (Any?) -> Unit,
    private val onOpenCall: (Any?) -> Unit
) : (Any) -> Unit {

    /**
     * Kind 0: each event callback is stored in the slot of the same name. The invoke branch casts
     * onBack, onOpenSolmeRex, onShowSnackbar, onOpenReviews and onOpenTrade back to these
     * exact function types.
     */
    constructor(
        onBack: () -> Unit,
        onOpenLong: (Any?) -> Unit,
        onOpenSolmeRex: () -> Unit,
        onOpenAlbum: (Any?) -> Unit,
        onOpenGallery: (Any?) -> Unit,
        onShowSnackbar: (Any?, Any?, Any?, Any?, Any?) -> Unit,
        onOpenReviewTrade: (Any?, Any?, Any?) -> Unit,
        onOpenReviews: (Any?, Any?, Any?, Any?, Any?) -> Unit,
        onOpenTrade: (Any?) -> Unit,
        onOpenJob: (Any?) -> Unit,
        onOpenUrl: (Any?) -> Unit,
        onOpenOutgoingCall: (Any?) -> Unit,
        onOpenChat: (Any?) -> Unit,
        onOpenGalleryItem: (Any?) -> Unit,
        onOpenCall: (Any?) -> Unit
    ) : this(
        0, onBack, onOpenLong, onOpenSolmeRex, onOpenAlbum, onOpenGallery, onShowSnackbar, onOpenReviewTrade,
        onOpenReviews, onOpenTrade, onOpenJob, onOpenUrl, onOpenOutgoingCall, onOpenChat, onOpenGalleryItem, onOpenCall
    )

    /**
     * Kind 1 puts values into slots whose names do not match them: navController goes into onBack,
     * showMainSnackbar into onOpenLong, appConfig into onShowSnackbar, navigateToReviewTrade into
     * onOpenReviewTrade, sessionManager into onOpenReviews, and the two-argument onOpenTrade into
     * onOpenTrade. The argument order also differs from the kind 0 constructor. If this list
     * changes, the kind 1 branch of invoke, which reads these slots back by position, must change
     * with it.
     */
    constructor(
        navController: NavController,
        navigateToSolmeRex: (Any?, Any?) -> Unit,
        showMainSnackbar: (Any?) -> Unit,
        onOpenAlbum: (Any?) -> Unit,
        navigateToReviewTrade: (Any?, Any?, Any?) -> Unit,
        appConfig: AppConfig,
        sessionManager: SessionManager,
        onOpenGallery: (Any?) -> Unit,
        onOpenTrade: (Any?, Any?) -> Unit,
        onOpenJob: (Any?) -> Unit,
        onOpenOutgoingCall: (Any?) -> Unit,
        onOpenChat: (Any?) -> Unit,
        onOpenGalleryItem: (Any?) -> Unit,
        onOpenCall: (Any?) -> Unit,
        onOpenUrl: (Any?) -> Unit
    ) : this(
        1, navController, showMainSnackbar, navigateToSolmeRex, onOpenAlbum, onOpenGallery, appConfig,
        navigateToReviewTrade, sessionManager, onOpenTrade, onOpenJob, onOpenUrl, onOpenOutgoingCall, onOpenChat,
        onOpenGalleryItem, onOpenCall
    )

    /**
     * Kind 0 requires arg to be a NavigationEvent and kind 1 requires a androidx.navigation.NavGraphBuilder. Any other type
     * fails the cast with ClassCastException.
     */
    override fun invoke(arg: Any) {
        // Any kind other than 0 takes the graph-building branch. The shown constructors only ever
        // pass 0 or 1.
        when (kind) {
            0 -> {
                val navigation = arg as NavigationEvent
                // Each event type passes its own fields to the slot of the same name. An event
                // that is a NavigationEvent but none of the listed types reaches else and throws
                // NoWhenBranchMatchedException. A new event type therefore needs both a branch
                // here and a callback in the kind 0 constructor.
                when (navigation) {
                    is Back -> (onBack as () -> Unit)()
                    is OpenLong -> onOpenLong(navigation.id)
                    // OpenSolmeRex is matched by equality rather than by type, and its
                    // callback takes no arguments.
                    OpenSolmeRex -> (onOpenSolmeRex as () -> Unit)()
                    is OpenAlbum -> onOpenAlbum(navigation.albumList)
                    is OpenGallery -> onOpenGallery(navigation.gallery)
                    is ShowSnackbar -> (onShowSnackbar as (Any?, Any?, Any?, Any?, Any?) -> Unit)(
                        navigation.first, navigation.second, navigation.third, navigation.fourth, navigation.fifth
                    )
                    is OpenReviewTrade -> onOpenReviewTrade(navigation.jobRequest, navigation.imageObjects, navigation.origin)
                    is OpenReviews -> (onOpenReviews as (Any?, Any?, Any?, Any?, Any?) -> Unit)(
                        navigation.first, navigation.second, navigation.third, navigation.fourth, navigation.fifth
                    )
                    is OpenTrade -> (onOpenTrade as (Any?) -> Unit)(navigation.trade)
                    is OpenJob -> onOpenJob(navigation.job)
                    is OpenUrl -> onOpenUrl(navigation.url)
                    is OpenOutgoingCall -> onOpenOutgoingCall(navigation.callParams)
                    is OpenChat -> onOpenChat(navigation.chat)
                    is OpenGalleryItem -> onOpenGalleryItem(navigation.galleryItem)
                    is OpenCall -> onOpenCall(navigation.call)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Only the second public constructor sets kind 1, so these slots hold what it
                // stored. onOpenSolmeRex and onOpenTrade are two-argument functions here.
                val navController = onBack as NavController
                val navigateToSolmeRex = onOpenSolmeRex as (Any?, Any?) -> Unit
                val appConfig = onShowSnackbar as AppConfig
                val sessionManager = onOpenReviews as SessionManager
                val openTrade = onOpenTrade as (Any?, Any?) -> Unit
                // The argument is cast only after the slot casts above. If a wrong argument type
                // is passed, this line is where the failure comes from.
                val builder = arg as androidx.navigation.NavGraphBuilder
                // The onOpenLong slot passed here holds showMainSnackbar in this kind. The bound
                // reference captures this navController, the same one every destination below
                // uses.
                val jobScreenContent = JobScreenContent(
                    navController::setResultAndNavigateUp, navigateToSolmeRex, onOpenLong, 7
                )
                // b8.o_2.a receives the builder, the route class, that route's type map, an empty
                // list, and the content object wrapped by o1.b_2. The CloseJobRoute and
                // JobActionsRoute registrations below follow the same pattern; CloseJobRoute
                // passes an empty map instead of a type map.
                b8.o_2.a(
                    builder, JobScreenRoute::class, JobScreenRoute.typeMap, emptyList(),
                    o1.b_2(1325818273, true, jobScreenContent)
                )
                // The result destination, and later the feedback destination, get the same
                // setResultAndNavigateUp reference as the job screen content.
                builder.jobResultDestination(navController::setResultAndNavigateUp)
                val closeJobContent = CloseJobContent(navController::setResultAndNavigateUp, 4)
                b8.o_2.a(
                    builder, CloseJobRoute::class, emptyMap(), emptyList(),
                    o1.b_2(-1766013371, true, closeJobContent)
                )
                // navController::navigateToCloseJob ties the actions content to the CloseJobRoute
                // registered just above. In this kind, the onOpenReviewTrade slot holds
                // navigateToReviewTrade.
                val jobActionsContent = JobActionsContent(
                    onOpenAlbum, navController::navigateUp, navController::navigateToCloseJob, onOpenReviewTrade, 7
                )
                b8.o_2.a(
                    builder, JobActionsRoute::class, JobActionsRoute.typeMap, emptyList(),
                    o1.b_2(-1371223284, true, jobActionsContent)
                )
                builder.jobFeedbackDestination(navController::setResultAndNavigateUp)
                // The details destination takes the controller itself, plus the appConfig,
                // sessionManager and two-argument openTrade recovered from the loose slots. The
                // remaining callback slots are passed through unchanged.
                builder.jobDetailsDestination(
                    false, appConfig, sessionManager, navController, onOpenGallery, openTrade, onOpenJob,
                    onOpenOutgoingCall, onOpenChat, onOpenGalleryItem, onOpenReviewTrade, onOpenCall, onOpenUrl
                )
            }
        }
    }
}
