package mainnav

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.withdrawrequest.route.WithdrawRequestScreenRoute
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.navigation.navOptions
import app.common.MainLandingNavRoute
import app.config.filter.OnboardingScreen
import app.di5.ApplicationComponentImpl
import app.di.trade.AppStartViewModel
import com.ralravan.consumer.core.model.signin.SignInSource
import app.navigation7.BottomBarContent
import app.navigation7.ComposeHelpers
import app.navigation7.topLevelNavOptions
import app.search7.SearchSource
import app.startup.navigation.StartupNavOptions
import app.startup.navigation.StartupScreen
import app.startup.navigation.StartupScreenRoute
import app.startup2.NavigateToMainLanding
import app.startup2.NavigateToOnboarding
import app.startup2.StartupEvent
import com.ralravan.consumer.App
import com.ralravan.consumer.R
import composables.ComposableRegistrar
import main.MainViewModel
import onboard.OnboardScreenRoute
import search.screen.SearchScreen
import search.screen.SearchScreenRoute
import app.call2.CallScreen
import app.call2.CallScreenRoute
import app.call2.navigateToCall
import app.solmerex.navigation.SolmeRexNavGraphBuilder
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import solmerex.navigateToSolmeRex
import app.jobdetails.BOOKED_JOB_RESULT
import app.jobdetails.BOOKED_TRADE_ID
import app.jobdetails.JobDetailsScreenRoute
import app.jobdetails.JobDetailsWithActions
import app.jobdetails.PAYMENT_COMPLETE_RESULT
import brisaro.view.route.addBrisaRoRoute
import brisaro.view.route.navigateToBrisaRo
import app.jobdetails.jobActionDestinations
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.navArgument
import androidx.navigation.get
import androidx.navigation.navDeepLink
import androidx.navigation.compose.navigation
import app.navigation.Navigator
import app.poll.ui.ConversationScreen
import conversation.ConversationGraphRoute
import conversation.ConversationScreenRoute
import reviewtrade.ReviewTradeScreen
import reviewtrade.ReviewTradeScreenRoute
import app.payment5.PaymentCompleteScreen
import app.flow2.CallbackAdapter
import app.payment5.PaymentCompleteScreenRoute
import app.payment5.navigateToPaymentComplete
import checkout.PaymentCheckoutScreen
import checkout.PaymentCheckoutScreenRoute
import checkout.navigateToPaymentCheckout
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import paymentrequest.nav.PAYMENT_CHECKOUT_RESULT
import paymentrequest.nav.PaymentRequestRouteContent
import paymentrequest.nav.PaymentRequestScreenRoute
import reviewtrade.navigateToReviewTrade
import app.searchresults.SearchResultsRoute
import app.searchresults.SearchResultsScreenRoute
import jobdetails.navigateToJobDetails
import pellaro.route.RouteContent
import pellaro.route.PostedJobNavigator
import pellaro.route.RouteNavOptionsA
import pellaro.route.RouteNavOptionsB
import pellaro.route.RouteNavOptionsC
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.job.JobNotificationParams
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobCreated
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobSentToTrades
import com.ralravan.consumer.feature.pellaro.state.NavigateToNotificationPermission
import app.navigation.NavigationRouter
import app.qualetec.route.QualeTecScreen
import app.qualetec.route.QualeTecScreenRoute
import app.qualetec.route.navigateToQualeTec
import app.marketing.ui.MarketingPreferencesScreen
import app.marketing.ui.MarketingPreferencesScreenRoute
import app.marketing.ui.NavOptionsPopUpToAlt2
import app.marketing.ui.navigateToMarketingPreferences
// More trades (SolmeRia) and the job-posted screen (ValmeRen).
import app.flow2.JobDetailsNavigationAdapter
import app.navigation.ChatStarterNavigationAdapter
import app.navigation.NavigationController
import app.navigation.TradesNavigator
import app.valmeren.ValmeRenScreen
import app.valmeren.ValmeRenScreenRoute
import app.valmeren.navigateToValmeRen
import com.ralravan.consumer.core.model.job.ValmeRenParams
import solmeria.navigation.SolmeRiaScreenHost
import solmeria.navigation.SolmeRiaScreenRoute
import solmeria.navigation.navigateToSolmeRia
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import pellaro.route.PellaRoRoute
import app.navigation.AppNavigator
import app.navigation7.NavCategoryAdapter
import app.search.state.CategorySelected
import app.search.state.TradePersonSelected
import app.startoptions.StartOptionsScreenRoute
import app.startoptions.StartOptionsScreen
import app.startoptions.StartOptionsNavigation
import app.navigation.StartOptionsNavigationHandler
import app.valrorix.ValroRixScreen
import app.valrorix.ValroRixScreenRoute
import app.viewmodel.dispatch.ZendeNexScreenRoute
import location.LocationSelectScreen
import location.LocationSelectScreenRoute
import search2.ValroRixParams
import app.prileno.route.PrileNoScreen
import app.navigation.JobNavigator
import app.booking.BookTradeViewModel
import app.booking.interaction.TradeSelected
import app.booking.state.NavigateUpWithSuccessState
import app.booking.state.TradePickerIdle
import app.closejob2.navigateToCloseJob
import app.prileno.route.PrileNoScreenRoute
import app.signin.SignInScreen
import app.signin.SignInScreenRoute
// The funnel's add-photos and job description steps.
import addphotos.view.AddPhotosScreenRoute
import addphotos.view.AddPhotosStep
import addphotos.view.navigateToAddPhotos
import app.jobdescription.navigation.JobDescriptionScreen
import app.jobdescription.navigation.JobDescriptionScreenRoute
import app.jobdescription.navigation.navigateToJobDescription
import app.search.continuation.ContinueNavigator
import app.search.navigation.SearchNavigator
import app.searchresults.navigateToSearchResults
import app.dispatch5.navigateToBookableCategoryServices
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.AddPhotosParams
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import app.viewmodel.dispatch.ZendeNexQuestionsStep
// The funnel's and the review form's sign-in and its returns.
import app.signin.navigateToSignIn
import app.search.selection.SelectionHandler
import app.viewmodel.dispatch.InclusiveNavOptions
import solmeria.navigation.InclusiveNavOptions as SolmeRiaNavOptions
import app.jobdescription.navigation.PopUpToRouteOptions
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.search.AddPhotosSource
// Kill switch and rejecting a recommendation.
import app.startup2.NavigateToKillSwitch
import killswitch.SelectionScreenRoute
import ui.selection.ComposableScreenContent
import app.search.di.EvmeDexViewModel
import evmedex.view.EvmeDexScreenContent
import evmedex.view.EvmeDexScreenRoute
// The registration after the first sign-in.
import app.startup2.NavigateToRegistration
import fp.RegistrationContent
import fp.RegistrationScreenRoute
import fp.navigateToRegistration
// The funnel's last step before matching.
import app.search.navigation.JobReviewDispatcher
import app.search.navigation.SearchResultsNavigator
import searchfilter.view.route.SearchFilterScreen
import searchfilter.view.route.SearchFilterScreenRoute
import searchfilter.view.route.navigateToSearchFilter

/**
 * The app's root navigation: a NavHost on the activity's NavController that starts at the startup
 * screen, whose checks send the user on to onboarding or the main landing (the tab shell).
 */
object MainNavigation {

    /**
     * The root NavHost in compiled form (the caller passes its composer). tabIndex is the tab the
     * main landing opens on; showMainSnackbar and contentScope go to the main landing as they go
     * to MainNavGraph.
     */
    @JvmStatic
    fun mainNavHost(
        tabIndex: Int,
        isAuthenticated: Boolean,
        navController: NavHostController,
        showMainSnackbar: Function1<Any?, Any?>,
        flagValue: Boolean,
        contentScope: Function0<Any?>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val host: @Composable () -> Unit = {
            MainNavHost(tabIndex, isAuthenticated, navController, showMainSnackbar, contentScope, modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (host as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The root graph, registered as MainNavGraph (app/navigation7/MainNavGraph.kt) registers it: the
 * startup screen, onboarding and the main landing, then the screens they open.
 */
@Composable
private fun MainNavHost(
    tabIndex: Int,
    isAuthenticated: Boolean,
    navController: NavHostController,
    showMainSnackbar: Function1<Any?, Any?>,
    contentScope: Function0<Any?>,
    modifier: Modifier,
) {
    val app = LocalContext.current.applicationContext as? App
    val appConfig = app?.configProvider
    // The deep links the graphs register under their keys (the component's DeepLinkIntentBuilder).
    val session = remember(app) { (app?.generatedComponent() as? ApplicationComponentImpl)?.deepLinkIntentBuilderProvider?.get() as? SearchSource }
    val webHost = appConfig?.webHost()?.takeIf { it.isNotEmpty() }
    val reviewLinks = remember(webHost) {
        if (webHost == null) emptyList() else listOf(
            navDeepLink { uriPattern = "https://$webHost/give-feedback/trades/{tradeIdentifier}?categoryId={categoryId}&jobId={jobId}"; action = Intent.ACTION_VIEW },
            navDeepLink { uriPattern = "https://$webHost/give-feedback/{tradeIdentifier}"; action = Intent.ACTION_VIEW },
        )
    }
    val searchResultsLinks = remember(webHost) {
        // Named by URI alone: every argument of its route has a default, so a link naming the VIEW
        // action matched it on the action alone (any link MainActivity was opened with).
        if (webHost == null) emptyList() else listOf(navDeepLink { uriPattern = "https://$webHost/Search/{categoryName}/in/{location}" })
    }
    // MainNavGraph's post-a-job link of the search screen, named by URI alone as the search
    // results' link: the route needs no argument, so the VIEW action alone would match it.
    val postAJobLinks = remember(webHost) { if (webHost == null) emptyList() else listOf(navDeepLink { uriPattern = "https://$webHost/post-a-job" }) }
    // The job details links, made once: a new list each composition keeps the NavHost from going idle.
    @Suppress("UNCHECKED_CAST")
    val jobLinks = remember(session) { (session?.search("jobs/{jobId}", "jobs/{jobId}/{action}") as List<NavDeepLink>?).orEmpty() }
    // The app's navigator the category select step opens the next step on.
    val appNavigator = remember(app, navController) {
        ((app?.generatedComponent() as? ApplicationComponentImpl)?.appNavigatorProvider?.get() as? AppNavigator)?.also { it.navController = navController }
    }
    // The conversation graph's links (addInboxGraph's six), made once.
    @Suppress("UNCHECKED_CAST")
    val conversationLinks = remember(session) {
        (session?.search(
            "inbox/{channelId}", "inbox/{channelId}/{channelType}", "conversation/{channelId}",
            "conversation/{channelId}/{channelType}", "messages/{channelId}", "messages/{channelId}/{channelType}",
        ) as List<NavDeepLink>?).orEmpty()
    }
    // The sign-in page's redirect, as MainNavGraph registers it. It names no action:
    // a VIEW link would also match the activity's VIEW intent whose data MainActivity takes.
    val signInLinks = remember(appConfig) { listOfNotNull(appConfig?.let { navDeepLink { uriPattern = it.baseUrl() + "/callback?code={code}&signInSource={signInSource}" } }) }
    NavHost(navController = navController, startDestination = StartupScreenRoute, modifier = modifier) {
        composable<StartupScreenRoute> {
            val viewModel: AppStartViewModel = hiltViewModel()
            val state by viewModel.state.collectAsState()
            StartupScreen(
                state,
                { event -> navigateFromStartup(navController, event) },
                viewModel::triggerRefresh,
                viewModel::onNavigationConsumed,
            )
        }
        ComposableRegistrar.register(
            this,
            MainLandingNavRoute::class,
            emptyMap(),
            emptyList(),
            mainLanding(tabIndex, navController, appConfig, session, showMainSnackbar, isAuthenticated, contentScope),
        )
        composable<OnboardScreenRoute> {
            // The onboarding screen; both of its ways out record that onboarding
            // was shown. Skip opens the landing; the primary action opens sign-in above the landing.
            OnboardingScreen(
                viewModel = hiltViewModel(),
                navigator = Navigator { ComposeHelpers.navigateToMainLanding(navController, null) },
                secondaryNavigator = Navigator {
                    ComposeHelpers.navigateToMainLanding(navController, null)
                    navController.navigate(SignInScreenRoute(SignInSource.Profile))
                },
            )
        }
        // The search screen the search home's search bar opens (MainNavGraph's
        // SearchScreenRoute).
        composable<SearchScreenRoute>(typeMap = SearchScreenRoute.typeMap, deepLinks = postAJobLinks) {
            SearchScreen(navController = { navController.popBackStack() }, callbackRouter = { event -> searchNavigation(navController, event) }, navAction = {})
        }
        // The call screen as MainNavGraph registers it (it goes back or shows a message on
        // the main snackbar), on the call's view model with the route's params.
        composable<CallScreenRoute>(typeMap = CallScreenRoute.argumentTypes) {
            CallScreen({ navController.popBackStack() }, { message -> showMainSnackbar(message) }, hiltViewModel())
        }
        // The job graph's details screen (NavGraphRegistrar's addJobGraph) under its
        // links jobs/{jobId} and jobs/{jobId}/{action}; the my-jobs list opens it by the first. jobId
        // is a required argument, so the activity's VIEW intent (its data taken by MainActivity) does
        // not match these links on action alone.
        addDestination(
            ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], JobDetailsScreenRoute::class, emptyMap()) {
                JobDetailsWithActions(it, navController) { message -> showMainSnackbar(message) }
            }.apply {
                jobLinks.forEach { deepLink(it) }
            }.build().apply { addArgument("jobId", navArgument("jobId") { type = NavType.StringType }.argument) },
        )
        // The job graph's action screens (close a job with a reason).
        jobActionDestinations(navController) { message -> showMainSnackbar(message) }
        // The post-a-job funnel's steps as MainNavGraph registers them. The category
        // select step (ValroRix) on CategorySelectViewModel, whose chosen category opens the
        // location step (the address entry) on the app's navigator; the address goes on to the
        // start options, or to the category questions when lead enrichment is on.
        composable<ValroRixScreenRoute>(typeMap = ValroRixScreenRoute.typeMap) {
            ValroRixScreen.showValroRix(navController = appNavigator!!, navCategoryAdapter = remember(navController) { NavCategoryAdapter(navController, 0) })
        }
        composable<LocationSelectScreenRoute>(typeMap = LocationSelectScreenRoute.typeMap) { entry ->
            LocationSelectScreen(
                category = entry.toRoute<LocationSelectScreenRoute>().category,
                onBack = { navController.navigateUp() },
                navigateToStartOptions = { address, category -> navController.navigate(StartOptionsScreenRoute(address, category)) },
                navigateToZendeNex = { address, category -> navController.navigate(ZendeNexScreenRoute(category = category, address = address)) },
            )
        }
        // The start options step (StartOptionsScreen on StartOptionsViewModel) with the address and
        // category of its route; it goes back, or on to the photos step.
        composable<StartOptionsScreenRoute>(typeMap = StartOptionsScreenRoute.typeMap) { entry ->
            val route = entry.toRoute<StartOptionsScreenRoute>()
            StartOptionsScreen(
                navController = appNavigator!!,
                address = route.address,
                category = route.category,
                navigationHandler = remember(navController) { startOptionsNavigation(navController) },
            )
        }
        // The add-photos step (MainNavGraph's AddPhotosScreenRoute: back, or on to the job
        // description with the photos) and the job description (JobDescriptionScreen on ChatViewModel),
        // whose Continue makes the job request of the funnel's answers and sends it to the search
        // filter, as MainNavGraph does.
        composable<AddPhotosScreenRoute>(typeMap = AddPhotosScreenRoute.typeMap) { entry ->
            val params = entry.toRoute<AddPhotosScreenRoute>().params
            AddPhotosStep(
                category = params.category,
                navigateUp = { images ->
                    // Opened by a photo question: the photos go back under the key it asked with.
                    if (params.resultKey.isNotEmpty()) navController.previousBackStackEntry?.savedStateHandle?.set(params.resultKey, images)
                    navController.navigateUp()
                },
                navigateToJobDescription = { images ->
                    navController.navigateToJobDescription(JobDescriptionParams(params.category, params.address, params.preferredStart, images), null)
                },
            )
        }
        composable<JobDescriptionScreenRoute>(typeMap = JobDescriptionScreenRoute.argumentTypeMap) { entry ->
            val params = entry.toRoute<JobDescriptionScreenRoute>().params
            JobDescriptionScreen(
                category = params.category,
                address = params.address,
                imageObjects = params.imageObjects,
                preferredStart = params.preferredStart,
                searchNavigator = SearchNavigator { navController.navigateUp() },
                continueNavigator = ContinueNavigator { category, address, images, start, description ->
                    val request = JobRequest(
                        title = category.label, categoryId = category.id, topLevelCategoryId = category.topLevelCategoryId, message = description,
                        postCode = address.postcode, address = address, searchKey = category.searchKey, preferredStart = start,
                        categoryName = category.label, bookableService = category.bookableService,
                    )
                    navController.navigateToSearchFilter(request, images)
                },
                // Signed out, Continue asks for sign-in (MainNavGraph's navigateToSignIn).
                selectionHandler = SelectionHandler { source, options -> navController.navigateToSignIn(source, options) },
                resultNavigator = null,
            )
        }
        // The category's questions (ZendeNexScreenRoute, opened by the location step when
        // lead enrichment is on) on ZendeNexViewModel: a photo question opens the add-photos step,
        // whose photos come back under "add_photo_result"; the answers go on to review and submit (with
        // no trade chosen, through the search filter).
        composable<ZendeNexScreenRoute>(typeMap = ZendeNexScreenRoute.typeMap) { entry ->
            val route = entry.toRoute<ZendeNexScreenRoute>()
            val photos by entry.savedStateHandle.getStateFlow<ImageObjects?>(ADD_PHOTO_RESULT, null).collectAsState()
            ZendeNexQuestionsStep(
                photoResult = photos,
                onPhotoResultTaken = { entry.savedStateHandle[ADD_PHOTO_RESULT] = null },
                navigateUp = { navController.navigateUp() },
                navigateToAddPhotos = { event ->
                    val source = AddPhotosSource.ZendeNex(event.title, event.description, event.progress, event.imageObjects, event.isRequired, event.eventData)
                    navController.navigateToAddPhotos(AddPhotosParams(route.address, route.category, null, ADD_PHOTO_RESULT, source), null)
                },
                navigateToJobDetailsReview = { event -> navController.navigate(PellaRoRoute(PellaRoParams(event.jobRequest, event.solmeRexId, event.imageObjects))) },
                // The answers of a job with no trade chosen go to the filter first.
                navigateToSearchFilter = { event -> navController.navigateToSearchFilter(event.jobRequest, event.imageObjects) },
                // Signed out, the answers ask for sign-in with the route's category and address.
                navigateToSignIn = { event -> navController.navigateToSignIn(SignInSource.ZendeNex(route.category, route.address, event.jobRequest, event.imageObjects)) },
            )
        }
        // MainNavGraph's SearchFilterScreenRoute, opened by the job
        // description with its request; the chosen way goes on to the matched trades' list
        // (navigateToSearchResults) or to review and submit with no chosen trade (navigateToPellaRo).
        composable<SearchFilterScreenRoute>(typeMap = SearchFilterScreenRoute.typeSerializers) { entry ->
            val route = entry.toRoute<SearchFilterScreenRoute>()
            SearchFilterScreen(
                jobRequest = route.jobRequest,
                serviceListItem = route.imageObjects,
                onActionFilterApplied = SearchNavigator { navController.navigateUp() },
                onDispatchFilterApplied = JobReviewDispatcher { request, images -> navController.navigate(PellaRoRoute(PellaRoParams(request, null, images))) },
                navigate = SearchResultsNavigator { request, images -> navController.navigateToSearchResults(request, images) },
            )
        }
        // The review form on MainNavGraph's route and its two give-feedback links.
        composable<ReviewTradeScreenRoute>(
            deepLinks = reviewLinks,
        ) {
            ReviewTradeScreen(onBack = { navController.popBackStack() }, onSignIn = { source, options -> navController.navigateToSignIn(source, options) })
        }
        // The search results (MainNavGraph's route and its Search/{categoryName}/in/{location}
        // link) and review and submit, which goes on to SolmeRia, QualeTec or ValmeRen (below).
        composable<SearchResultsScreenRoute>(typeMap = SearchResultsScreenRoute.typeMap, deepLinks = searchResultsLinks) { entry ->
            SearchResultsRoute(
                imageObjects = entry.toRoute<SearchResultsScreenRoute>().imageObjects,
                navigateUp = { navController.popBackStack() },
                navigateToPellaRo = { params -> navController.navigate(PellaRoRoute(params)) },
                // A trade's services in the job's category
                // (the trade graph's BookableCategoryServicesScreenRoute).
                navigateToBookableCategoryServices = { params -> navController.navigateToBookableCategoryServices(params) },
                // A trade's card opens its profile (MainNavGraph hands the results NavCategoryAdapter kind 2).
                navigateToSolmeRex = { name, params -> NavCategoryAdapter(navController, 2).invoke(name, params) },
            )
        }
        composable<PellaRoRoute>(typeMap = PellaRoRoute.typeMap) {
            // As MainNavGraph composes it: RouteContent given navigateUp, navigateToMainLanding
            // and the ways on after posting (SolmeRia, QualeTec, ValmeRen), each built from the state's event with
            // the pop-up to the review (RouteNavOptionsA/B/C), inclusive as the event asks.
            RouteContent(
                navController = Navigator { navController.popBackStack() },
                secondaryNavController = Navigator { ComposeHelpers.navigateToMainLanding(navController, null) },
                navigateToEnterPostcode = PostedJobNavigator { e ->
                    e as NavigateToJobSentToTrades
                    navController.navigateToSolmeRia(AddTradesParams(e.jobId, e.jobRequest.postCode, e.trades, e.jobRequest, e.jobType), navOptions(RouteNavOptionsA(e.popUpToInclusive)))
                },
                navigateToAddPhotos = PostedJobNavigator { e ->
                    e as NavigateToNotificationPermission
                    navController.navigateToQualeTec(JobNotificationParams(e.jobId, e.trades, e.jobRequest, e.jobType), navOptions(RouteNavOptionsB(e.popUpToInclusive)))
                },
                navigateBack = PostedJobNavigator { e ->
                    e as NavigateToJobCreated
                    navController.navigateToValmeRen(ValmeRenParams(e.jobId, e.trades, e.jobRequest, e.jobType), navOptions(RouteNavOptionsC(e.popUpToInclusive)))
                },
            )
        }
        // Booking one of a job's trades, with its confirm sheet: PrileNoScreen, given its navigator, onNavigateBack and navigateToCloseJob as MainNavGraph gives them.
        composable<PrileNoScreenRoute>(typeMap = PrileNoScreenRoute.typeMap) { entry ->
            val viewModel: BookTradeViewModel = hiltViewModel()
            // A trade menu's "Booked this trade" hands the trade to choose
            // (BOOKED_TRADE_ID, taken once), chosen once the trades are read, so its confirm sheet opens.
            val booking by viewModel.state.collectAsState()
            LaunchedEffect(booking.ui) {
                val tradeId = entry.savedStateHandle.get<Long>(BOOKED_TRADE_ID) ?: return@LaunchedEffect
                val trade = (booking.ui as? TradePickerIdle)?.items?.firstOrNull { it.id == tradeId } ?: return@LaunchedEffect
                entry.savedStateHandle.remove<Long>(BOOKED_TRADE_ID)
                viewModel.onInteraction(TradeSelected(trade))
            }
            // A booking made says "Job booked" on the main snackbar, as PrileNoRoute does before
            // onBookCompleted (BookTradeViewModel sends no message event).
            val bookedMessage = stringResource(R.string.job_booked_message)
            PrileNoScreen(
                viewModel = viewModel,
                backStackEntry = entry,
                // As NavigationHandler (kind 2) reads the state's navigation: back with
                // a booking made (true) or without (false).
                navigator = JobNavigator { navigation, onNavigateBack ->
                    val booked = navigation == NavigateUpWithSuccessState.INSTANCE
                    if (booked) showMainSnackbar(bookedMessage)
                    onNavigateBack(booked)
                },
                onNavigateBack = { jobChanged ->
                    // A booking made (or the job closed) reloads the job details that opened this screen.
                    if (jobChanged) navController.previousBackStackEntry?.savedStateHandle?.set(BOOKED_JOB_RESULT, true)
                    navController.popBackStack()
                },
                // As CloseJobInvoker hands it on: the result under the key PrileNoScreen observes.
                navigateToCloseJob = { jobTitle, jobId, source -> navController.navigateToCloseJob(jobTitle, jobId, source, "close_job_result") },
            )
        }
        // The conversation graph as NavGraphRegistrar's
        // addInboxGraph registers it (ConversationGraphRoute, starting at ConversationScreenRoute,
        // under the inbox/conversation/messages links), its screen on the keyed ConversationViewModel.
        // As there, no type map: a link with an empty channel id matches too, and the conversation
        // shows its error.
        navigation<ConversationGraphRoute>(startDestination = ConversationScreenRoute, deepLinks = conversationLinks) {
            composable<ConversationScreenRoute> { entry ->
                // A request withdrawn on the withdraw screen (its result set on this entry) reads the trade again.
                val viewModel: app.syledor.ConversationViewModel = hiltViewModel()
                val withdrawn by entry.savedStateHandle.getStateFlow<Boolean?>(CONVERSATION_WITHDRAW_RESULT, null).collectAsState()
                LaunchedEffect(withdrawn) { if (withdrawn == true) { entry.savedStateHandle[CONVERSATION_WITHDRAW_RESULT] = null; viewModel.onRequestWithdrawn() } }
                ConversationScreen(
                    viewModel,
                    Navigator { navController.popBackStack() },
                    navigateToPaymentRequest = { paymentId: String -> navController.navigate(PaymentRequestScreenRoute(paymentId)) },
                    navigateToPaymentComplete = { type: String, paymentId: String -> navController.navigateToPaymentComplete(PaymentCompleteType.valueOf(type), paymentId) },
                    navigateToWithdrawRequest = { details: com.ralravan.consumer.core.model.job.WithdrawRequestDetails -> navController.navigate(WithdrawRequestScreenRoute(details, CONVERSATION_WITHDRAW_RESULT)) },
                    // The trade's profile (the trade graph below) and the in-app call.
                    navigateToSolmeRex = { name: String, id: String -> navController.navigateToSolmeRex(name, SolmeRexParams(companyId = id.toLongOrNull())) },
                    // The review form on this host (the trade's unique name, the job, its category).
                    navigateToReviewTrade = { trade: String, jobId: String, categoryId: String -> navController.navigate(ReviewTradeScreenRoute(trade, jobId, categoryId.toIntOrNull())) },
                    navigateToCall = { params: com.ralravan.consumer.core.model.call.CallParams.Outgoing -> navController.navigateToCall(params) },
                    onNavigationRequest = null,
                    // addInboxGraph's navigateToBrisaRo (the job payment web page).
                    navigateToBrisaRo = { params: belberio.PaymentConfirmation -> navController.navigateToBrisaRo(params) },
                )
            }
        }
        // The trade profile graph on the root NavHost, as MainNavGraph's addTradeGraph
        // registers it; the conversation's header opens it.
        SolmeRexNavGraphBuilder(navController).invoke(this)
        // MainNavGraph's payment request (opened from job details and the
        // conversation), its hosted checkout, whose result (paid or not) the request reads under
        // PAYMENT_CHECKOUT_RESULT, and payment complete, which goes on to review the trade.
        composable<PaymentRequestScreenRoute> { entry ->
            PaymentRequestRouteContent(
                viewModel = hiltViewModel(),
                backStackEntry = entry,
                navigateUp = { navController.navigateUp() },
                navigateToPaymentCheckout = { url, paymentId -> navController.navigateToPaymentCheckout(url, paymentId) },
                navigateToPaymentComplete = { paymentId ->
                    navController.navigateToPaymentComplete(PaymentCompleteType.CONFIRMATION, paymentId, navOptions { popUpTo<PaymentRequestScreenRoute> { inclusive = true } })
                },
            )
        }
        composable<PaymentCheckoutScreenRoute> { entry ->
            PaymentCheckoutScreen(entry.toRoute<PaymentCheckoutScreenRoute>()) { paid ->
                navController.previousBackStackEntry?.savedStateHandle?.set(PAYMENT_CHECKOUT_RESULT, paid)
                navController.navigateUp()
            }
        }
        composable<PaymentCompleteScreenRoute> {
            // A payment made has the screen below (job details) read its job again.
            LaunchedEffect(Unit) { navController.previousBackStackEntry?.savedStateHandle?.set(PAYMENT_COMPLETE_RESULT, true) }
            // As MainNavGraph composes it: PaymentCompleteScreen with navigateUp and navigateToReviewTrade.
            PaymentCompleteScreen(
                navigation = Navigator { navController.navigateUp() },
                callbacks = CallbackAdapter { trade, jobId -> navController.navigateToReviewTrade(trade as String, jobId as String, null) },
            )
        }
        // MainNavGraph's SignInScreenRoute, opened by the tabs' SignInLauncher and the
        // profile tab, with its redirect link "<baseUrl>/callback?code=..." (the code the sign-in
        // page hands back). Signed in (or given up), it returns to the landing still below it: the
        // profile tab for the profile's source (the tabs' and the profile's; MainNavGraph's
        // MainNavigationHandler kind 1), or the job description or review form that asked.
        composable<SignInScreenRoute>(
            typeMap = SignInScreenRoute.typeMap,
            deepLinks = signInLinks,
        ) { entry ->
            // Only while it is on top: a stopped sign-in (the page covering the app) goes back, and
            // must not pop the redirect's screen above it.
            val back = { if (navController.currentBackStackEntry?.id == entry.id) navController.popBackStack(); Unit }
            val landing = { if (!navController.popBackStack<MainLandingNavRoute>(false)) ComposeHelpers.navigateToMainLanding(navController, null) }
            SignInScreen(
                goBack = back, goHome = landing, mainNavigationHandler = profileTab(landing), previousStackHandler = profileTab(landing, "saved-trades"),
                // A new user (no consumer profile) registers in
                // the sign-in screen's place, keeping the source (MainNavGraph's navigateToRegistration).
                onDispatch = { source: SignInSource? -> navController.navigateToRegistration(navOptions { popUpTo<SignInScreenRoute> { inclusive = true } }, source) },
                // The job description, the category questions and the review form that asked open
                // again in the place of the one that asked (and the sign-in above it), with what was given.
                navigate = { category: com.ralravan.consumer.core.model.SelectedCategory, address: com.ralravan.consumer.core.model.address.Address, images: ImageObjects?, start: com.ralravan.consumer.core.model.PreferredStart?, message: String -> navController.navigateToJobDescription(JobDescriptionParams(category, address, start, images, message), navOptions(PopUpToRouteOptions(true))) },
                goToReferenceData = { category: com.ralravan.consumer.core.model.SelectedCategory, address: com.ralravan.consumer.core.model.address.Address, images: ImageObjects?, request: JobRequest -> navController.navigate(ZendeNexScreenRoute(category = category, address = address, imageObjects = images, jobRequest = request), navOptions(InclusiveNavOptions(true))) },
                onComplete = { trade: String, jobId: String?, categoryId: Int? -> navController.navigateToReviewTrade(trade, jobId, categoryId, navOptions { popUpTo<SignInScreenRoute> { inclusive = true } }) },
            )
            SignInRedirect(navController)
        }
        // The kill-switch screen as MainNavGraph registers it
        // (SelectionDefaults' lambda, whose body calls ComposableScreenContent.Content; the body is
        // given here), then the recommendation's rejection.
        ComposableRegistrar.register(this, SelectionScreenRoute::class, SelectionScreenRoute.typeMap, emptyList()) { _: Any?, _: Any?, composer: Composer, _: Int ->
            ComposableScreenContent.Content(null, composer, 0)
        }
        // Rejecting a recommended job (MainNavGraph's EvmeDexScreenRoute) on the keyed
        // EvmeDexViewModel, as evmedex.view.Screen joins them; a kept rejection
        // goes back to the search home.
        composable<EvmeDexScreenRoute> {
            val viewModel: EvmeDexViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsState()
            EvmeDexScreenContent(
                state,
                { navController.popBackStack() },
                viewModel::onUserInteraction,
                viewModel::onNavigationConsumed,
                viewModel::onMessageConsumed,
            )
        }
        // The job notifications opt-in (MainNavGraph's QualeTecScreenRoute)
        // that review and submit opens for a job posted while notifications are off. It goes on to
        // the marketing preferences above it: MainNavGraph hands it navigateToMarketingPreferences as a
        // one-argument reference (arity 1), so the NavOptions keep their default (none).
        composable<QualeTecScreenRoute>(typeMap = QualeTecScreenRoute.typeMap) {
            QualeTecScreen(navigationRouter = NavigationRouter { configuration ->
                navController.navigateToMarketingPreferences(configuration)
            })
        }
        // The marketing preferences (MainNavGraph's
        // MarketingPreferencesScreenRoute): MarketingPreferencesScreen on
        // MarketingPreferencesViewModel (29), given navigateUp, navigateToMainLanding,
        // navigateToJobDescription, navigateToZendeNex, navigateToValmeRen and showMainSnackbar as
        // MainNavGraph gives them; after the notifications opt-in they go on to ValmeRen (below).
        composable<MarketingPreferencesScreenRoute>(typeMap = MarketingPreferencesScreenRoute.typeMap) { entry ->
            MarketingPreferencesScreen(
                screenConfiguration = entry.toRoute<MarketingPreferencesScreenRoute>().screenConfiguration,
                onNavigateBack = { navController.navigateUp() },
                onNavigateToHelp = { ComposeHelpers.navigateToMainLanding(navController, null) },
                // After sign-up, the funnel step that asked opens again.
                onSaved = { params -> navController.navigateToJobDescription(params, navOptions(PopUpToRouteOptions(true))) },
                navigation = { category, address, images, request -> navController.navigate(ZendeNexScreenRoute(category = category, address = address, imageObjects = images, jobRequest = request), navOptions(InclusiveNavOptions(true))) },
                // The pop-up to the preferences themselves (app.marketing.ui.NavOptionsPopUpToAlt2).
                onCancel = { params -> navController.navigateToValmeRen(params, navOptions(NavOptionsPopUpToAlt2(true))) },
                showMainSnackbar = { message -> showMainSnackbar(message) },
            )
        }
        // MainNavGraph's RegistrationScreenRoute, opened in the
        // startup screen's place for a signed-in user without a profile, on
        // CompleteRegistrationViewModel (2101); the saved profile goes on to the marketing
        // preferences after sign-up (its Continue opens the main landing).
        composable<RegistrationScreenRoute>(typeMap = RegistrationScreenRoute.typeMap) { entry ->
            val source = entry.toRoute<RegistrationScreenRoute>().signInSource
            RegistrationContent({
                navController.navigateToMarketingPreferences(ScreenConfiguration.AfterSignUp(source), navOptions { popUpTo<RegistrationScreenRoute> { inclusive = true } })
            })
        }

        // MainNavGraph's SolmeRiaScreenRoute (more trades for a job sent
        // to the chosen trades, SolmeRiaScreenHost on IxsaVoViewModel 30: a trade's name opens its
        // profile, Add or Skip go on to ValmeRen) and ValmeRenScreenRoute (the job-posted screen,
        // ValmeRenScreen on ValmeRenViewModel 6200: a trade's Message opens its conversation, or the
        // job without one; View job the job's details; Done the main landing).
        composable<SolmeRiaScreenRoute>(typeMap = SolmeRiaScreenRoute.typeMap) { entry ->
            val params = entry.toRoute<SolmeRiaScreenRoute>().params
            params.jobRequest?.let { request ->
                SolmeRiaScreenHost.SolmeRiaContent(
                    request = request,
                    navigator = TradesNavigator { name, id, _ -> navController.navigateToSolmeRex(name as String, SolmeRexParams(companyId = id as? Long)) },
                    // ValmeRen opens in SolmeRia's place with the options DispatchedAction kind 16
                    // (app/lambdas) hands MainNavGraph's two-argument navigateToValmeRen.
                    navigateToValmeRen = { jobRequest, _ ->
                        navController.navigateToValmeRen(ValmeRenParams(params.jobId, params.trades.orEmpty(), jobRequest, params.jobType), navOptions(SolmeRiaNavOptions(true)))
                    },
                    showMainSnackbar = { message -> showMainSnackbar(message) },
                )
            }
        }
        composable<ValmeRenScreenRoute>(typeMap = ValmeRenScreenRoute.typeMap) { entry ->
            val jobId = entry.toRoute<ValmeRenScreenRoute>().params.jobId
            val jobDetails = JobDetailsNavigationAdapter { id -> navController.navigateToJobDetails(id, navOptions { popUpTo(MainLandingNavRoute) }) }
            val host = object : NavigationController {
                override fun openJob(navActionAdapter: JobDetailsNavigationAdapter, jobId: String) = navActionAdapter.navigate(jobId)
                override fun openProfile(controller: NavigationController) = ComposeHelpers.navigateToMainLanding(navController, null)
            }
            ValmeRenScreen(
                jobId = jobId,
                bottomSheetController = host,
                chatStarterNavigationAdapter = ChatStarterNavigationAdapter { controller, trade ->
                    trade.channelId?.let { navController.navigate(ConversationGraphRoute(it, jobId = jobId)) } ?: controller.openJob(jobDetails, jobId)
                },
                navActionAdapter = jobDetails,
                profileNavigationAdapter = host,
            )
        }

        // The job payment and booking web page as addJobGraph/addInboxGraph
        // register it (addBrisaRoRoute); its outcome goes back under the params' result key to the
        // screen that opened it (job details reads the job again on success).
        addBrisaRoRoute { success, resultKey ->
            if (resultKey != null) navController.previousBackStackEntry?.savedStateHandle?.set(resultKey, success)
            navController.navigateUp()
        }

        // A consumer's public profile (MainNavGraph's
        // navigateToConsumerProfile, handed to the trade graph for a review's reviewer).
        composable<app.consumerprofile.screen.ConsumerProfileScreenRoute> {
            consumerprofile.ConsumerProfileScreen(hiltViewModel(), onBack = { navController.popBackStack() })
        }
    }
}

/**
 * The search screen's navigation (SearchViewModel's events): a chosen category opens
 * the category select step with the category as its search key, as MainNavGraph's
 * navigateToValroRix reference does.
 */
private fun searchNavigation(navController: NavHostController, event: Any) {
    if (event is CategorySelected) {
        with(ValroRixScreen) { navController.navigateToValroRix(ValroRixParams(event.categoryLabel, event.categoryId, event.categoryLabel)) }
    }
    // A trade found by name opens its profile (MainNavGraph hands the search screen navigateToSolmeRex).
    if (event is TradePersonSelected) navController.navigateToSolmeRex(event.tradeName, SolmeRexParams(companyId = event.tradeId.toLong()))
}

/** Where the start options screen leaves to (MainNavGraph gives it navigateUp and navigateToAddPhotos). */
private fun startOptionsNavigation(navController: NavHostController) = StartOptionsNavigationHandler { navigation, address, category ->
    when (navigation) {
        StartOptionsNavigation.NavigateBack -> navController.navigateUp()
        // On to the photos step with the chosen start.
        is StartOptionsNavigation.NavigateToAddPhotos -> navController.navigateToAddPhotos(AddPhotosParams(address, category, navigation.preferredStart, ""), null)
    }
}

/** The key a photo question asks the add-photos step's photos back under (ComposeLambda's handleAddPhotos). */
private const val ADD_PHOTO_RESULT = "add_photo_result"

/**
 * The sign-in page's redirect reaches MainActivity as a link (MainViewModel.processUri), and
 * the landing that opens the links is under the sign-in screen: while that screen shows, a link
 * of the root graph (the redirect) opens here, in the sign-in screen's place.
 */
@Composable
private fun SignInRedirect(navController: NavHostController) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val viewModel: MainViewModel = hiltViewModel(activity)
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.navigation) {
        state.navigation.events.filterIsInstance<Uri>().forEach { uri ->
            if (navController.graph.hasDeepLink(uri)) {
                viewModel.onNavigationConsumed(uri)
                // The redirect's screen takes the place of the sign-in that opened the page.
                navController.navigate(uri, navOptions { popUpTo<SignInScreenRoute> { inclusive = true } })
            }
        }
    }
}

/**
 * NavigateToProfile as MainNavGraph's MainNavigationHandler
 * (kind 1) takes it, the landing with the profile tab selected: the landing shows again and opens
 * the profile graph's "profile" link, as it opens the links MainActivity hands on. MainNavGraph's
 * navigateToValmeMex (CallbackRouter kind 1) for the saved trades' source opens their "saved-trades" link the same way.
 */
@Composable
private fun profileTab(landing: () -> Unit, link: String = "profile"): () -> Unit {
    val activity = LocalContext.current as? ComponentActivity ?: return landing
    val viewModel: MainViewModel = hiltViewModel(activity)
    return {
        landing()
        viewModel.processUri(Uri.parse("${activity.packageName}://$link"))
    }
}

/**
 * What the startup checks decided: onboarding or the main landing, the startup screen popped.
 * The kill switch and the registration open their screens in the startup screen's place.
 */
private fun navigateFromStartup(navController: NavHostController, event: StartupEvent) {
    when (event) {
        is NavigateToOnboarding -> navController.navigate(OnboardScreenRoute, navOptions(StartupNavOptions(true)))
        is NavigateToMainLanding -> ComposeHelpers.navigateToMainLanding(navController, null)
        is NavigateToKillSwitch -> ComposableScreenContent.navigateToKillSwitch(navController, event.appConfig, navOptions(StartupNavOptions(true)))
        is NavigateToRegistration -> navController.navigateToRegistration(navOptions(StartupNavOptions(true)), null)
        else -> Unit
    }
}

/**
 * The main landing as NavGraphComposable builds it: the landing's own NavController for the tabs
 * and the five reselection flags, then BottomBarContent (the scaffold with the bar over the tabs).
 */
private fun mainLanding(
    tabIndex: Int,
    rootController: NavHostController,
    appConfig: config.ConfigProvider?,
    session: SearchSource?,
    showMainSnackbar: Function1<Any?, Any?>,
    isAuthenticated: Boolean,
    contentScope: Function0<Any?>,
): @Composable (Any?, Any?) -> Unit = { _, _ ->
    val tabController = rememberNavController()
    val searchHomeReselected = remember { mutableStateOf(false) }
    val myJobsReselected = remember { mutableStateOf(false) }
    val inboxReselected = remember { mutableStateOf(false) }
    val assistantReselected = remember { mutableStateOf(false) }
    val profileReselected = remember { mutableStateOf(false) }
    BottomBarContent(
        tabIndex, tabController, searchHomeReselected, myJobsReselected, inboxReselected, assistantReselected,
        profileReselected, rootController, appConfig, session, showMainSnackbar, isAuthenticated, contentScope,
    ).invoke(currentComposer, 0)
    PendingDeepLinks(rootController, tabController)
    // The prompts MainViewModel raises, the signed-out message on the main snackbar.
    app.main.MainPrompts(showMainSnackbar)
}

/**
 * The links MainActivity hands to MainViewModel.processUri wait in the main state until the main
 * landing is shown (a fresh install first goes through onboarding). Each is then consumed once: a
 * link one of the tab graphs registers opens that tab, one the root graph registers opens its
 * screen there, and any other link is dropped.
 */
@Composable
private fun PendingDeepLinks(rootController: NavHostController, tabController: NavHostController) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val viewModel: MainViewModel = hiltViewModel(activity)
    val state by viewModel.state.collectAsState()
    // The tabs' NavHost sets its graph as it composes; the links wait for its first entry.
    val tabsReady = tabController.currentBackStackEntryAsState().value != null
    LaunchedEffect(state.navigation, tabsReady) {
        if (!tabsReady) return@LaunchedEffect
        state.navigation.events.filterIsInstance<Uri>().forEach { uri ->
            viewModel.onNavigationConsumed(uri)
            openDeepLink(uri, rootController, tabController)
        }
    }
}

/**
 * The graphs' deep links are VIEW links (DeepLinkIntentBuilder, MainNavGraph), but a request naming
 * that action matches any of them whose destination needs no argument (the search home's "home"),
 * so the link is looked up by its URI alone.
 */
private fun openDeepLink(uri: Uri, rootController: NavHostController, tabController: NavHostController) {
    val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
    when {
        tabController.graph.hasDeepLink(request) -> tabController.navigate(request, tabController.topLevelNavOptions())
        rootController.graph.hasDeepLink(request) -> rootController.navigate(request)
        // The sign-in page's redirect (its link names no action).
        rootController.graph.hasDeepLink(uri) -> rootController.navigate(uri)
    }
}

/** The key under which the withdraw screen hands a withdrawn request back to the conversation. */
private const val CONVERSATION_WITHDRAW_RESULT = "conversationWithdrawResult"
