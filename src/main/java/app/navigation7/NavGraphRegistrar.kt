/*
 * Registers navigation graphs on a NavGraphBuilder: a simple graph, the conversation graph, the
 * jobs graph and the trade profile graph. Each add method first builds function references and
 * callback bundles bound to the given NavController. It then picks a start route and a deep-link
 * list. Finally it passes the builder, start route, graph route class, type map, deep links and
 * content to o_2.b, in that order. Callers supply the cross-graph callbacks, so content in one
 * graph can reach screens registered elsewhere. The object holds no state of its own between
 * calls.
 */
package app.navigation7

import androidx.compose.foundation.lazy.layout.q0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.z0_2
import app.addtrades.view.AddTradesScreen
import app.belberio.details.BookableServiceDetailsScreenKt
import app.belberio.summary.BelbeRioSummaryScreenKt
import app.braze.dispatch3.DispatchFunction
import app.closejob2.CloseJobScreenKt
import app.compat3.ConfigProvider
import completejob.navigation.CompleteJobScreenHost
import app.compose.util.SwitchLambda
import app.dispatch5.BookableCategoryServicesScreenKt
import app.functionrefs.Arity3FunctionRef
import app.chat.compose6.JobDetailsNavigation
import app.jobs.JobsGraphRoute
import app.jobs.ReviewsScreenRoute
import evmedex.view.CallbackRouter
import app.search7.SearchSource
import app.simplegraph.RouteId
import app.simplegraph.SimpleGraphRoute
import app.solmerex.navigation.SolmeRexGraphRoute
import app.solmerex.navigation.SolmeRexNavGraph
import app.solmerex.navigation.SolmeRexNavGraphBuilder
import app.solmerex.navigation.SolmeRexScreenRoute
import app.withdrawrequest.route.WithdrawRequestRoutes
import b8.o_2
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import brisaro.view.route.BrisaRoNavigationKt
import conversation.ConversationDestination
import conversation.ConversationGraphRoute
import conversation.ConversationScreenRoute
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavController
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c
import z7.a
import z7.b
import z7.c

object NavGraphRegistrar {
    /**
     * Wraps the optional callback and navigate function in a SwitchLambda and registers it under
     * SimpleGraphRoute with RouteId as the start route. Either argument may be null and is passed
     * on as given.
     */
    fun addSimpleGraph(
        navGraphBuilder: NavGraphBuilder,
        callback: (() -> Unit)?,
        navigate: Function2<NavController, NavOptions?, Unit>?
    ) {
        val content = SwitchLambda(callback, navigate)
        // This graph passes emptyMap() and emptyList() directly, so it never gets a type map or
        // deep links, whatever the caller passes.
        o_2.b(navGraphBuilder, RouteId, SimpleGraphRoute::class, emptyMap(), emptyList(), content)
    }

    /**
     * Registers the conversation graph; its deep links are only added when [showInbox] is true.
     */
    fun addInboxGraph(
        builder: NavGraphBuilder,
        showInbox: Boolean,
        configProvider: ConfigProvider,
        deeplinkGenerator: SearchSource,
        navController: NavController,
        navigateToPaymentRequest: Function1<Any?, Unit>,
        navigateToPaymentComplete: Function2<Any?, String?, Unit>,
        navigateToCall: Function1<SolmeRexParams?, Unit>,
        navigateToTelroTroSelect: Function1<Any?, Unit>,
        navigateToValroRix: Function1<String?, Unit>,
        navigateToJobDetailsReview: Function1<Any?, Unit>,
        navigateToReviewTrade: Function3<SolmeRexParams, Boolean, String?, Unit>,
        navigateToSearch: Function1<Any?, Unit>,
        navigateToBrisaRo: Function1<Any?, Any?>?,
    ) {
        // caseIndex 0 selects the d() branch of NavControllerFunctionRef.
        val navigateUp = NavControllerFunctionRef(
            0,
            navController,
            NavController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8,
            0,
        )
        // The same target is built with 14 here and with 20 in addJobGraph, so the trailing number
        // is fixed per call site, not per target.
        val navigateToWithdrawRequest =
            androidx.compose.foundation.r0_2(
                2,
                navController,
                WithdrawRequestRoutes::class.java,
                "navigateToWithdrawRequest",
                "navigateToWithdrawRequest(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/WithdrawRequestDetails;Ljava/lang/String;)V",
                1,
                14,
            )
        val navigateToSolmeRexScreen =
            androidx.compose.foundation.r0_2(
                2,
                navController,
                SolmeRexNavGraph::class.java,
                "navigateToSolmeRex",
                "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V",
                1,
                15,
            )
        // The controller, the config and six of the caller's callbacks are grouped into one z0_2
        // value. That value is the first argument of the content bundle below.
        val sharedNavigation = z0_2(
            navController,
            configProvider,
            navigateToTelroTroSelect,
            navigateToValroRix,
            navigateToJobDetailsReview,
            navigateToReviewTrade,
            navigateToSearch,
            navigateToCall,
        )
        val startDestination = ConversationScreenRoute
        val deepLinks =
            if (showInbox) {
                // Six patterns: the inbox, conversation and messages prefixes, each with
                // {channelId} alone and with {channelId}/{channelType}. The result of search fills
                // the deep-link slot.
                deeplinkGenerator.search(
                    "inbox/{channelId}",
                    "inbox/{channelId}/{channelType}",
                    "conversation/{channelId}",
                    "conversation/{channelId}/{channelType}",
                    "messages/{channelId}",
                    "messages/{channelId}/{channelType}",
                )
            } else {
                emptyList()
            }
        // Arguments are positional. navigateToReviewTrade and navigateToCall already went into
        // sharedNavigation, so the content gets them a second time here directly.
        val graphContent = w3_2(
            sharedNavigation,
            navigateUp,
            navigateToPaymentRequest,
            navigateToPaymentComplete,
            navigateToWithdrawRequest,
            navigateToSolmeRexScreen,
            navigateToReviewTrade,
            navigateToCall,
            navigateToBrisaRo,
        )
        // The type-map slot is emptyMap() here, unlike addTradeGraph, which passes
        // SolmeRexGraphRoute.serializersByType.
        o_2.b(builder, startDestination, ConversationGraphRoute::class, emptyMap(), deepLinks, graphContent)
    }

    /**
     * Registers the jobs graph; its deep links are only added when [showJobs] is true.
     */
    fun addJobGraph(
        builder: NavGraphBuilder,
        showJobs: Boolean,
        configProvider: ConfigProvider,
        deeplinkGenerator: SearchSource,
        navController: NavController,
        jobCallback: Function1<Any?, Any?>?,
        navigateToPaymentRequest: Function1<Any?, Unit>,
        navigateToPaymentComplete: Function2<Any?, String?, Unit>,
        navigateToCall: Function1<SolmeRexParams?, Unit>,
        navigateToTelroTroSelect: Function1<Any?, Unit>,
        navigateToSolmeRex: Function2<NavController?, SolmeRexParams, Unit>,
        navigateToValroRix: Function1<String?, Unit>,
        navigateToJobDetailsReview: Function1<Any?, Unit>,
        navigateToReviewTrade: Function3<SolmeRexParams, Boolean, String?, Unit>,
        navigateToSearch: Function1<Any?, Unit>,
        detailsCallback: Function1<Any?, Any?>?,
        showMainSnackbar: Function1<String?, Unit>,
    ) {
        // This is the same navigateUp reference as in addInboxGraph but with caseIndex 1, which
        // takes an identical d() branch.
        val navigateUp = NavControllerFunctionRef(
            0,
            navController,
            NavController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8,
            1,
        )
        // This local reference goes into the graph content. The navigateToSolmeRex parameter is a
        // separate value that goes only to JobDetailsNavigation.
        val navigateToSolmeRexScreen =
            androidx.compose.foundation.r0_2(
                2,
                navController,
                SolmeRexNavGraph::class.java,
                "navigateToSolmeRex",
                "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V",
                1,
                18,
            )
        val navigateToConversation =
            Arity3FunctionRef(
                3,
                navController,
                ConversationDestination::class.java,
                "navigateToConversation",
                "navigateToConversation(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V",
                1,
                3,
            )
        val navigateToAddTrades =
            androidx.compose.foundation.r0_2(
                2,
                navController,
                AddTradesScreen::class.java,
                "navigateToAddTrades",
                "navigateToAddTrades(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/AddTradesParams;Ljava/lang/String;)V",
                1,
                19,
            )
        val navigateToWithdrawRequest =
            androidx.compose.foundation.r0_2(
                2,
                navController,
                WithdrawRequestRoutes::class.java,
                "navigateToWithdrawRequest",
                "navigateToWithdrawRequest(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/WithdrawRequestDetails;Ljava/lang/String;)V",
                1,
                20,
            )
        // caseIndex 0 sends invoke to navigateToCloseJob. Arguments passed at call time must be
        // String, String, CloseJobSource and String.
        val navigateToCloseJob =
            CloseJobFunction(
                4,
                navController,
                CloseJobScreenKt::class.java,
                "navigateToCloseJob",
                "navigateToCloseJob(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Lcom/ralravan/consumer/core/model/job/CloseJobSource;Ljava/lang/String;)V",
                1,
                0,
            )
        // Among the references shown, the CallbackRouter numbers are all distinct: 6 and 7 here, 8
        // to 10 in addTradeGraph and 13 in InboxGraphInstaller.
        val navigateToCompleteJob =
            CallbackRouter(
                1,
                navController,
                CompleteJobScreenHost::class.java,
                "navigateToCompleteJob",
                "navigateToCompleteJob(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/CompleteJobParams;)V",
                1,
                6,
            )
        val navigateToBrisaRo =
            CallbackRouter(
                1,
                navController,
                BrisaRoNavigationKt::class.java,
                "navigateToBrisaRo",
                "navigateToBrisaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/belberio/BrisaRoParams;)V",
                1,
                7,
            )
        // Takes fifteen values, in an order that differs from this method's parameter order. The
        // nullable jobCallback and detailsCallback are passed on even when null.
        val jobDetailsNavigation =
            JobDetailsNavigation(
                navController,
                navigateToSolmeRex,
                showMainSnackbar,
                jobCallback,
                navigateToReviewTrade,
                configProvider,
                deeplinkGenerator,
                navigateToPaymentRequest,
                navigateToPaymentComplete,
                navigateToCall,
                navigateToTelroTroSelect,
                navigateToValroRix,
                navigateToJobDetailsReview,
                navigateToSearch,
                detailsCallback,
            )
        val startDestination = ReviewsScreenRoute
        val deepLinks =
            if (showJobs) {
                // Two patterns: one for a job id alone and one for a job id followed by an action
                // segment.
                deeplinkGenerator.search(
                    "jobs/{jobId}",
                    "jobs/{jobId}/{action}",
                )
            } else {
                emptyList()
            }
        // This SolmeRexNavGraphBuilder call takes a different argument list from the one in
        // addTradeGraph; the argument types decide which constructor runs. Order is positional, so
        // same-typed callbacks must not be swapped.
        val graphContent =
            SolmeRexNavGraphBuilder(
                navigateUp,
                jobCallback,
                navigateToCloseJob,
                jobDetailsNavigation,
                navController,
                navigateToSolmeRexScreen,
                navigateToConversation,
                navigateToAddTrades,
                navigateToWithdrawRequest,
                navigateToCompleteJob,
                navigateToReviewTrade,
                navigateToCall,
                navigateToBrisaRo,
            )
        // Registers under JobsGraphRoute, starting at ReviewsScreenRoute. jobCallback reaches the
        // content twice: once inside jobDetailsNavigation and once directly.
        o_2.b(builder, startDestination, JobsGraphRoute::class, emptyMap(), deepLinks, graphContent)
    }

    /**
     * Registers the trade profile graph; the web deep link is only added when [withPath] is true.
     */
    fun addTradeGraph(
        builder: NavGraphBuilder,
        configProvider: ConfigProvider,
        navController: NavController,
        navigateToTelroTroSelect: Function1<Any?, Unit>,
        navigateToValroRix: Function1<String?, Unit>,
        navigateToJobDetailsReview: Function1<Any?, Unit>,
        navigateToReviewTrade: Function3<SolmeRexParams, Boolean, String?, Unit>,
        solmeRexCallback: Function1<Any?, Any?>?,
        navigateToSearch: Function1<Any?, Unit>,
        navigateToCall: Function1<SolmeRexParams?, Unit>,
        withPath: Boolean = false,
    ) {
        // Action 0 calls navController.d(), the same call the navigateUp references make in the
        // other two graphs.
        val navigateUp = NavActionLambda(navController, 0)
        // The three CallbackRouter references, numbered 8, 9 and 10, are bound to navController
        // and become the last three content arguments.
        val navigateToBelbeRioSummary =
            CallbackRouter(
                1,
                navController,
                BelbeRioSummaryScreenKt::class.java,
                "navigateToBelbeRioSummaryScreen",
                "navigateToBelbeRioSummaryScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BelbeRioSummaryParams;)V",
                1,
                8,
            )
        val navigateToBookableCategoryServices =
            CallbackRouter(
                1,
                navController,
                BookableCategoryServicesScreenKt::class.java,
                "navigateToBookableCategoryServicesScreen",
                "navigateToBookableCategoryServicesScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BookableCategoryServicesParams;)V",
                1,
                9,
            )
        val navigateToBookableServiceDetail =
            CallbackRouter(
                1,
                navController,
                BookableServiceDetailsScreenKt::class.java,
                "navigateToBookableServiceDetailScreen",
                "navigateToBookableServiceDetailScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BookableServiceDetailsParams;)V",
                1,
                10,
            )
        // navigateToReviewTrade is wrapped with 9 in a DispatchFunction here. The inbox and jobs
        // graphs pass it on directly.
        val reviewTradeDispatch =
            DispatchFunction(navigateToReviewTrade, 9)
        // q0_2 gets the controller, three of the caller's callbacks and the constant 24. The same
        // three callbacks also go to the content directly.
        val searchActions =
            q0_2(
                navController,
                navigateToJobDetailsReview,
                navigateToTelroTroSelect,
                navigateToValroRix,
                24,
            )
        val startDestination = SolmeRexScreenRoute
        // Only this graph fills the type-map slot with something other than emptyMap().
        val typeMap = SolmeRexGraphRoute.serializersByType
        val deepLinks = buildList {
            // withPath defaults to false, so a caller that omits it gets an empty deep-link list.
            if (withPath) {
                val deepLinkBuilder = NavDeepLinkDslBuilder()
                // The pattern is the configured web base URL plus /{tradeName}. A base of B gives
                // B/{tradeName}, and because nothing trims slashes, a base ending in a slash gives
                // two slashes.
                deepLinkBuilder.b = configProvider.getWebBaseUrl() + "/{tradeName}"
                // This string is the standard Android Intent.ACTION_VIEW value.
                deepLinkBuilder.c = "android.intent.action.VIEW"
                add(deepLinkBuilder.a())
            }
        }
        val graphContent =
            SolmeRexNavGraphBuilder(
                navigateUp,
                navController,
                solmeRexCallback,
                searchActions,
                navigateToJobDetailsReview,
                navigateToValroRix,
                navigateToTelroTroSelect,
                reviewTradeDispatch,
                navigateToSearch,
                navigateToCall,
                navigateToBelbeRioSummary,
                navigateToBookableCategoryServices,
                navigateToBookableServiceDetail,
            )
        // Registers under SolmeRexGraphRoute, starting at SolmeRexScreenRoute, with the serializer
        // map and the optional web deep link.
        o_2.b(builder, startDestination, SolmeRexGraphRoute::class, typeMap, deepLinks, graphContent)
    }
}
