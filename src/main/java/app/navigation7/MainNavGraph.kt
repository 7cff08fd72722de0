/*
 * Assembles the main navigation graph as a function of NavGraphBuilder, so it can be used wherever
 * a graph-building lambda is expected. Each invoke hands ComposableRegistrar.register one route
 * class at a time, with its argument type map, its deep links and its Compose content, then adds
 * the trade, job and inbox sub-graphs through NavGraphRegistrar. Most content objects receive
 * function references bound to the graph's single navController, each naming a target navigation
 * function by owner class, name and JVM descriptor; a few receive the controller itself. Screens
 * pass data onward as call arguments, such as params objects, Strings and NavOptions, and some
 * leave through setResultAndNavigateUp.
 */
package app.navigation7

import app.navigation7.ReceiverActionFunction
import addphotos.AddPhotosScreenKt
import addphotos.AddPhotosScreenRoute
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import app.dispatch5.BookableCategoryServicesScreenKt
import app.belberio.details.BookableServiceDetailsScreenKt
import app.call2.CallScreenKt
import app.call2.CallScreenRoute
import app.payment.complete.ComposeLambda
import checkout.PaymentCheckoutScreenKt
import checkout.PaymentCheckoutScreenRoute
import common.MainLandingRoute
import app.common.NavResultUtils
import composables.ComposableRegistrar
import config.ConfigProvider
import brisaro.view.route.BrisaRoNavigationKt
import consumerprofile.ConsumerProfileDestination
import content.NavigationActionsContent
import feedback.ReviewTradeNavigationRef
import app.jobdescription.navigation.JobDescriptionScreenKt
import app.jobdescription.navigation.JobDescriptionScreenRoute
import composeui.JobDetailsDestination
import app.qualetec.route.QualeTecScreenKt
import app.qualetec.route.QualeTecScreenRoute
import ui.selection.ComposableScreenContent
import ui.selection.SelectionDefaults
import killswitch.SelectionScreenRoute
import app.featureflags.ComposeSwitchLambda
import app.call.ui.MainNavigationHandler
import app.viewmodel.dispatch.ZendeNexScreenRoute
import app.viewmodel.dispatch.SearchQuestionScreenKt
import location.LocationSelectScreenRoute
import app.compose.SwitchLambda
import app.marketing.ui.MarketingPreferencesScreenKt
import app.marketing.ui.MarketingPreferencesScreenRoute
import marketing.RouteContentLambda
import solmeria.navigation.SolmeRiaScreenHost
import solmeria.navigation.SolmeRiaScreenRoute
import navrefs.ThreeArgNavigationRef
import notificationsettings.NotificationSettingsDestination
import lanvoza.LanvoZaScreenKt
import lanvoza.LanvoZaScreenRoute
import onboard.ObserverUtils
import onboard.OnboardScreenRoute
import app.payment5.PaymentCompleteScreenKt
import app.payment5.PaymentCompleteScreenRoute
import paymentrequest.nav.PaymentRequestNavigation
import paymentrequest.nav.PaymentRequestScreenRoute
import app.valmeren.ValmeRenRouteKt
import app.valmeren.ValmeRenScreenRoute
import evmedex.view.CallbackRouter
import evmedex.view.EvmeDexScreenRoute
import refs.TwoArgNavigationRef
import fp.RegistrationScreenKt
import fp.RegistrationScreenRoute
import pellaro.route.PellaRoRoute
import pellaro.route.PellaRoRouteContent
import pellaro.ReviewRouteContent
import reviewtrade.ReviewTradeScreenKt
import reviewtrade.ReviewTradeScreenRoute
import valmemex.ValmeMexScreen
import app.compose.screen.ComposeScreenLambda
import search.screen.SearchScreenKt
import search.screen.SearchScreenRoute
import searchfilter.view.route.SearchFilterScreenKt
import searchfilter.view.route.SearchFilterScreenRoute
import app.valrorix.ValroRixScreen
import app.valrorix.ValroRixScreenRoute
import app.searchresults.SearchResultsKt
import app.searchresults.SearchResultsScreenRoute
import app.search7.SearchSource
import signin.SignInDeepLinkBuilder
import app.signin.SignInScreenKt
import app.signin.SignInScreenRoute
import app.startoptions.StartOptionsScreenKt
import app.startoptions.StartOptionsScreenRoute
import app.startup.navigation.StartupNavGraphContent
import app.startup.navigation.StartupScreenRoute
import telrotro.route.TelroTroSelectScreenKt
import telrotro.route.TelroTroSelectScreenRoute
import solmerex.CallbackAdapter
import app.solmerex.navigation.NavigationFunctionReference
import app.solmerex.navigation.SolmeRexNavGraph

/**
 * Holds the values the graph needs, and every field is read only inside invoke. startId,
 * contentScope and isAuthenticated reach only the main landing content. userSession reaches main
 * landing and the job and inbox graphs. showMainSnackbar goes to landing, marketing preferences,
 * payment request, SolmeRia, add photos, call, EvmeDex and the job graph. navController is the
 * receiver bound into every function reference below, so every bound callback in this graph acts
 * on that one controller.
 */
class MainNavGraph(
    val startId: Int,
    val contentScope: () -> Unit,
    val showMainSnackbar: (String) -> Unit,
    val userSession: SearchSource,
    val appConfig: ConfigProvider,
    val navController: NavController,
    val isAuthenticated: Boolean
) : (NavGraphBuilder) -> Unit {
    /**
     * Each register call is self-contained: a route class, its argument types (emptyMap where none
     * are given), its deep links (emptyList where none) and content wrapped by
     * composableLambdaInstance. Adding a screen means adding one such call. Rerouting a button
     * means changing the bound reference inside the screen that owns it. Owner class, function
     * name and descriptor travel together in each reference, so copy all three when reusing one,
     * because the same name can belong to functions with different parameters.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Startup has four exits: kill switch, which takes an AppConfig and NavOptions;
        // registration; onboarding, which takes only NavOptions; and main landing, which takes a
        // BottomNavItem. navigateToRegistration lists NavOptions before SignInSource, the reverse
        // of navigateToSignIn's SignInSource then NavOptions, so the argument order flips when a
        // flow moves between registration and sign-in. Each target's descriptor begins with
        // NavController, the parameter the bound navController fills.
        ComposableRegistrar.register(
            navGraphBuilder,
            StartupScreenRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                2132741011,
                true,
                StartupNavGraphContent(
                    NavActionAdapter(2, navController, ComposableScreenContent::class.java, "navigateToKillSwitch", "navigateToKillSwitch(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/AppConfig;Landroidx/navigation/NavOptions;)V", 1, 4),
                    ReceiverActionFunction(1, navController, RegistrationScreenKt::class.java, "navigateToRegistration", "navigateToRegistration(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;Lcom/ralravan/consumer/core/model/signin/SignInSource;)V", 1, 18),
                    CallbackRouter(1, navController, ObserverUtils::class.java, "navigateToOnboard", "navigateToOnboard(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 29),
                    NavControllerFunctionRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 27),
                    0
                )
            )
        )
        // Main landing's content is built from all seven constructor values, passed in the same
        // order the constructor declares them. It is the only place startId, contentScope and
        // isAuthenticated are used, so a new value the landing screen needs must be added both to
        // the constructor and to this call.
        ComposableRegistrar.register(
            navGraphBuilder,
            MainLandingRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                837263816,
                true,
                NavGraphComposable(startId, contentScope, showMainSnackbar, userSession, appConfig, navController, isAuthenticated)
            )
        )
        // Unlike every other screen here, the content is SelectionDefaults.defaultOptions rather
        // than a composableLambdaInstance built in this file. No navController-bound callback is
        // handed to it, so this file wires no exit from this destination. Its argument types come
        // from SelectionScreenRoute.typeMap.
        ComposableRegistrar.register(
            navGraphBuilder,
            SelectionScreenRoute::class,
            SelectionScreenRoute.typeMap,
            emptyList(),
            SelectionDefaults.defaultOptions
        )
        // Onboarding can go to sign-in, which takes a SignInSource and NavOptions, or straight to
        // main landing with a BottomNavItem. No navigateUp reference is passed, so this file gives
        // it no back callback.
        ComposableRegistrar.register(
            navGraphBuilder,
            OnboardScreenRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                -1244413195,
                true,
                ComposeScreenLambda(
                    13,
                    NavControllerCallbackRef(0, navController, SignInScreenKt::class.java, "navigateToSignIn", "navigateToSignIn(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/signin/SignInSource;Landroidx/navigation/NavOptions;)V", 1, 2),
                    NavControllerCallbackRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 8)
                )
            )
        )
        // Registration can continue to marketing preferences, choosing a ScreenConfiguration and
        // NavOptions, while ComposeLambda receives navController itself rather than one bound
        // function. Startup and sign-in both open this screen through navigateToRegistration, and
        // its route arguments are typed by RegistrationScreenRoute.typeMap.
        ComposableRegistrar.register(
            navGraphBuilder,
            RegistrationScreenRoute::class,
            RegistrationScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                -849207608,
                true,
                ComposeScreenLambda(
                    6,
                    NavActionAdapter(2, navController, MarketingPreferencesScreenKt::class.java, "navigateToMarketingPreferences", "navigateToMarketingPreferences(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/marketingpreferences/ScreenConfiguration;Landroidx/navigation/NavOptions;)V", 1, 22),
                    ComposeLambda(navController, 8)
                )
            )
        )
        // Sign-in has the only deep link built from appConfig.baseUrl() by string concatenation.
        // Every other deep link here uses https plus appConfig.webHost(), so the two config values
        // each govern their own set of links. The same SignInScreenRoute.typeMap is given to the
        // destination and to the deep link, so code and signInSource from a callback URI are typed
        // the same way as in-app arguments. From here the screen can go back, or to main landing,
        // job description, ZendeNex, review trade, registration or ValmeMex. MainNavigationHandler
        // gets the controller itself.
        ComposableRegistrar.register(
            navGraphBuilder,
            SignInScreenRoute::class,
            SignInScreenRoute.typeMap,
            listOf(
                navDeepLink(
                    appConfig.baseUrl() + "/callback?code={code}&signInSource={signInSource}",
                    SignInScreenRoute::class,
                    SignInScreenRoute.typeMap,
                    SignInDeepLinkBuilder
                )
            ),
            composableLambdaInstance(
                -3268588,
                true,
                NavigationActionsContent(
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 15),
                    NavControllerFunctionRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 16),
                    NavActionAdapter(2, navController, JobDescriptionScreenKt::class.java, "navigateToJobDescription", "navigateToJobDescription(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/JobDescriptionParams;Landroidx/navigation/NavOptions;)V", 1, 1),
                    NavigationFunctionReference(5, navController, SearchQuestionScreenKt::class.java, "navigateToZendeNex", "navigateToZendeNex(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/SelectedCategory;Lcom/ralravan/consumer/core/model/address/Address;Lcom/ralravan/consumer/core/model/ImageObjects;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Landroidx/navigation/NavOptions;)V", 1, 1),
                    CloseJobFunction(4, navController, ReviewTradeScreenKt::class.java, "navigateToReviewTrade", "navigateToReviewTrade(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Landroidx/navigation/NavOptions;)V", 1, 2),
                    NavActionAdapter(2, navController, RegistrationScreenKt::class.java, "navigateToRegistration", "navigateToRegistration(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;Lcom/ralravan/consumer/core/model/signin/SignInSource;)V", 1, 2),
                    MainNavigationHandler(navController, 1),
                    CallbackRouter(1, navController, ValmeMexScreen::class.java, "navigateToValmeMex", "navigateToValmeMex(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 25),
                    1
                )
            )
        )
        // navigateToSolmeRex takes a String and SolmeRexParams but no NavOptions, so
        // callers cannot change back-stack behaviour for it.
        ComposableRegistrar.register(
            navGraphBuilder,
            SearchScreenRoute::class,
            SearchScreenRoute.typeMap,
            listOf(
                navDeepLink {
                    // The pattern has no placeholders, so a matching link supplies no route
                    // arguments from the URI. navDeepLink runs its builder immediately, so
                    // appConfig.webHost() is read once, when invoke runs. Search itself can go
                    // back, on to ValroRix, or to SolmeRex.
                    uriPattern = "https://${appConfig.webHost()}/post-a-job"
                    // Setting action means the link only matches intents that carry the VIEW
                    // action, which Android uses for opening a URI. Every webHost deep link in
                    // this graph sets the same action.
                    action = "android.intent.action.VIEW"
                }
            ),
            composableLambdaInstance(
                287785800,
                true,
                SwitchLambda(
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 17),
                    CallbackRouter(1, navController, ValroRixScreen::class.java, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 26),
                    NavActionAdapter(2, navController, SolmeRexNavGraph::class.java, "navigateToSolmeRex", "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V", 1, 3),
                    5
                )
            )
        )
        // ValroRix can only go back or use the NavCategoryAdapter, which is handed navController
        // itself. Search, TelroTroSelect, search results and the trade, job and inbox graphs all
        // open it with the same navigateToValroRix, which takes a ValroRixParams and no
        // NavOptions, so none of those callers can set back-stack options for it.
        ComposableRegistrar.register(
            navGraphBuilder,
            ValroRixScreenRoute::class,
            ValroRixScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                2064822404,
                true,
                ComposeScreenLambda(
                    18,
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 18),
                    NavCategoryAdapter(navController, 0)
                )
            )
        )
        // navigateToSearchFilter carries the JobRequest and ImageObjects gathered so far plus
        // NavOptions. ZendeNex is one of the screens that can reach sign-in mid-flow.
        ComposableRegistrar.register(
            navGraphBuilder,
            ZendeNexScreenRoute::class,
            ZendeNexScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                858435435,
                true,
                RouteContentLambda(
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 19),
                    NavControllerFunctionRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 20),
                    ReceiverActionFunction(1, navController, SignInScreenKt::class.java, "navigateToSignIn", "navigateToSignIn(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/signin/SignInSource;Landroidx/navigation/NavOptions;)V", 1, 17),
                    ThreeArgNavigationRef(3, navController, SearchFilterScreenKt::class.java, "navigateToSearchFilter", "navigateToSearchFilter(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Lcom/ralravan/consumer/core/model/ImageObjects;Landroidx/navigation/NavOptions;)V", 1, 3),
                    CallbackRouter(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 27),
                    CallbackAdapter(navController, 2),
                    2
                )
            )
        )
        // TelroTroSelect can only go back or on to ValroRix. Each reference in this file that
        // opens it is navigateToTelroTroSelect with a TelroTroSelectParams and no NavOptions.
        // Those references are passed to the trade, job and inbox graphs, not to a screen
        // registered here.
        ComposableRegistrar.register(
            navGraphBuilder,
            TelroTroSelectScreenRoute::class,
            TelroTroSelectScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                949666703,
                true,
                ComposeScreenLambda(11, NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 21), CallbackRouter(1, navController, ValroRixScreen::class.java, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 28))
            )
        )
        // MarketingPreferences gets the same showMainSnackbar that MainLanding receives. It can
        // continue into either job description or lead enrichment, using the longer
        // navigateToZendeNex that takes ImageObjects and JobRequest.
        ComposableRegistrar.register(
            navGraphBuilder,
            MarketingPreferencesScreenRoute::class,
            MarketingPreferencesScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                128179958,
                true,
                RouteContentLambda(
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 22),
                    NavControllerFunctionRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 23),
                    NavActionAdapter(2, navController, JobDescriptionScreenKt::class.java, "navigateToJobDescription", "navigateToJobDescription(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/JobDescriptionParams;Landroidx/navigation/NavOptions;)V", 1, 5),
                    NavigationFunctionReference(5, navController, SearchQuestionScreenKt::class.java, "navigateToZendeNex", "navigateToZendeNex(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/SelectedCategory;Lcom/ralravan/consumer/core/model/address/Address;Lcom/ralravan/consumer/core/model/ImageObjects;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Landroidx/navigation/NavOptions;)V", 1, 2),
                    NavActionAdapter(2, navController, ValmeRenRouteKt::class.java, "navigateToValmeRen", "navigateToValmeRen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/ValmeRenParams;Landroidx/navigation/NavOptions;)V", 1, 6),
                    showMainSnackbar,
                    0
                )
            )
        )
        // Two different functions named navigateToZendeNex are referenced in this graph.
        // This one takes Address, SelectedCategory and NavOptions. The one wired into SignIn and
        // MarketingPreferences takes SelectedCategory, Address, ImageObjects, JobRequest and
        // NavOptions. Only the descriptor string tells them apart, so a reference copied to
        // another screen must keep the descriptor of the function it means. setResultAndNavigateUp
        // takes a value and a String, so this screen passes a value out as it leaves rather than
        // naming a fixed next screen.
        ComposableRegistrar.register(
            navGraphBuilder,
            LocationSelectScreenRoute::class,
            LocationSelectScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                1963322196,
                true,
                SwitchLambda(
                    NavActionAdapter(2, navController, NavResultUtils::class.java, "setResultAndNavigateUp", "setResultAndNavigateUp(Landroidx/navigation/NavController;Ljava/lang/Object;Ljava/lang/String;)V", 1, 7),
                    ThreeArgNavigationRef(3, navController, StartOptionsScreenKt::class.java, "navigateToStartOptions", "navigateToStartOptions(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/address/Address;Lcom/ralravan/consumer/core/model/SelectedCategory;Landroidx/navigation/NavOptions;)V", 1, 4),
                    ThreeArgNavigationRef(3, navController, SearchQuestionScreenKt::class.java, "navigateToZendeNex", "navigateToZendeNex(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/address/Address;Lcom/ralravan/consumer/core/model/SelectedCategory;Landroidx/navigation/NavOptions;)V", 1, 5),
                    0
                )
            )
        )
        // Start options passes StartOptionsScreenRoute.serializers in the argument-types slot.
        // Routes here expose that map under different names (typeMap, serializers,
        // typeSerializers, serializersByType, argumentTypes), all passed in the same position.
        // Location select opens this screen with an Address, a SelectedCategory and NavOptions. It
        // can go back, or move on to add photos with AddPhotosParams and NavOptions.
        ComposableRegistrar.register(
            navGraphBuilder,
            StartOptionsScreenRoute::class,
            StartOptionsScreenRoute.serializers,
            emptyList(),
            composableLambdaInstance(
                -1263228954,
                true,
                ComposeScreenLambda(4, NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 24), NavActionAdapter(2, navController, AddPhotosScreenKt::class.java, "navigateToAddPhotos", "navigateToAddPhotos(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/AddPhotosParams;Landroidx/navigation/NavOptions;)V", 1, 8))
            )
        )
        // Payment checkout is given only setResultAndNavigateUp, so its single exit hands over a
        // value and a String rather than naming a destination. Payment request opens it through
        // navigateToPaymentCheckout with two Strings and no NavOptions, and the route has no
        // argument type map.
        ComposableRegistrar.register(
            navGraphBuilder,
            PaymentCheckoutScreenRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                -1724292494,
                true,
                ComposeSwitchLambda(NavActionAdapter(2, navController, NavResultUtils::class.java, "setResultAndNavigateUp", "setResultAndNavigateUp(Landroidx/navigation/NavController;Ljava/lang/Object;Ljava/lang/String;)V", 1, 9), 8)
            )
        )
        // Payment complete can go back or to review trade. Its TwoArgNavigationRef targets the
        // same navigateToReviewTrade (two Strings, an Integer and NavOptions) that sign-in wraps
        // in CloseJobFunction and the sub-graphs wrap in ReviewTradeNavigationRef. The wrapper and
        // its leading count differ by caller, so reuse the wrapper the receiving content takes,
        // not just the descriptor. Payment request and the job and inbox graphs open it with a
        // PaymentCompleteType, a String and NavOptions.
        ComposableRegistrar.register(
            navGraphBuilder,
            PaymentCompleteScreenRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                -243418921,
                true,
                ComposeScreenLambda(27, NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 25), TwoArgNavigationRef(2, navController, ReviewTradeScreenKt::class.java, "navigateToReviewTrade", "navigateToReviewTrade(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Landroidx/navigation/NavOptions;)V", 1, 4))
            )
        )
        // Payment request reports through showMainSnackbar and can go back. It can open checkout
        // with two Strings and no NavOptions, or jump to payment complete with a
        // PaymentCompleteType, a String and NavOptions. Only the job and inbox graphs open it,
        // through navigateToPaymentRequest with a single String. StartupNavGraphContent is also
        // the content class for startup, ValmeRen, add photos and job description, each time with
        // a different set of callbacks.
        ComposableRegistrar.register(
            navGraphBuilder,
            PaymentRequestScreenRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                819515721,
                true,
                StartupNavGraphContent(
                    showMainSnackbar,
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 26),
                    NavActionAdapter(2, navController, PaymentCheckoutScreenKt::class.java, "navigateToPaymentCheckout", "navigateToPaymentCheckout(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;)V", 1, 10),
                    ThreeArgNavigationRef(3, navController, PaymentCompleteScreenKt::class.java, "navigateToPaymentComplete", "navigateToPaymentComplete(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/payment/PaymentCompleteType;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 6),
                    1
                )
            )
        )
        // SolmeRia can open a trade profile or the quote-requested screen and report through
        // showMainSnackbar.
        ComposableRegistrar.register(
            navGraphBuilder,
            SolmeRiaScreenRoute::class,
            SolmeRiaScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                501318879,
                true,
                SwitchLambda(
                    NavActionAdapter(2, navController, SolmeRexNavGraph::class.java, "navigateToSolmeRex", "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V", 1, 12),
                    NavActionAdapter(2, navController, ValmeRenRouteKt::class.java, "navigateToValmeRen", "navigateToValmeRen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/ValmeRenParams;Landroidx/navigation/NavOptions;)V", 1, 11),
                    showMainSnackbar,
                    17
                )
            )
        )
        // navigateToMarketingPreferences needs a ScreenConfiguration, so QualeTec chooses
        // which form of the preferences screen opens.
        ComposableRegistrar.register(
            navGraphBuilder,
            QualeTecScreenRoute::class,
            QualeTecScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                -1030551478,
                true,
                ComposeSwitchLambda(ReceiverActionFunction(1, navController, MarketingPreferencesScreenKt::class.java, "navigateToMarketingPreferences", "navigateToMarketingPreferences(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/marketingpreferences/ScreenConfiguration;Landroidx/navigation/NavOptions;)V", 1, 19), 3)
            )
        )
        // ValmeRen has no back callback. It can go to main landing, to LanvoZa with a JobRequest,
        // to job details or to notification settings. navigateToJobDetails takes a String, then
        // NavOptions, then another String, so NavOptions sits in the middle of its parameters
        // rather than last. Marketing preferences, SolmeRia and PellaRo open it, each passing
        // ValmeRenParams and NavOptions.
        ComposableRegistrar.register(
            navGraphBuilder,
            ValmeRenScreenRoute::class,
            ValmeRenScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                -1740120518,
                true,
                StartupNavGraphContent(
                    ReceiverDispatchFunction(1, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 6),
                    NavActionAdapter(2, navController, LanvoZaScreenKt::class.java, "navigateToLanvoZa", "navigateToLanvoZa(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Landroidx/navigation/NavOptions;)V", 1, 15),
                    TwoArgNavigationRef(2, navController, JobDetailsDestination::class.java, "navigateToJobDetails", "navigateToJobDetails(Landroidx/navigation/NavController;Ljava/lang/String;Landroidx/navigation/NavOptions;Ljava/lang/String;)V", 1, 6),
                    ReceiverDispatchFunction(1, navController, NotificationSettingsDestination::class.java, "navigateToNotificationSettings", "navigateToNotificationSettings(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 7),
                    8
                )
            )
        )
        // LanvoZa has a single exit, navigateToMainLanding; it has no navigateUp.
        ComposableRegistrar.register(
            navGraphBuilder,
            LanvoZaScreenRoute::class,
            LanvoZaScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                -999057514,
                true,
                ComposeSwitchLambda(NavControllerFunctionRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 28), 5)
            )
        )
        // Add photos can leave through setResultAndNavigateUp with a value and a String, or
        // continue forward to job description, so it has both a return path and a forward path. It
        // also gets the controller itself through NavCategoryAdapter and reports through
        // showMainSnackbar. Start options is the screen in this file that opens it.
        ComposableRegistrar.register(
            navGraphBuilder,
            AddPhotosScreenRoute::class,
            AddPhotosScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                1149678674,
                true,
                StartupNavGraphContent(
                    NavActionAdapter(2, navController, NavResultUtils::class.java, "setResultAndNavigateUp", "setResultAndNavigateUp(Landroidx/navigation/NavController;Ljava/lang/Object;Ljava/lang/String;)V", 1, 16),
                    ReceiverActionFunction(1, navController, JobDescriptionScreenKt::class.java, "navigateToJobDescription", "navigateToJobDescription(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/JobDescriptionParams;Landroidx/navigation/NavOptions;)V", 1, 21),
                    NavCategoryAdapter(navController, 1),
                    showMainSnackbar,
                    2
                )
            )
        )
        // Job description can go back or to sign-in. It can also go to search filter, carrying
        // JobRequest and ImageObjects with NavOptions, or to PellaRo with PellaRoParams and no
        // NavOptions. Sign-in, marketing preferences and add photos open it with
        // JobDescriptionParams and NavOptions.
        ComposableRegistrar.register(
            navGraphBuilder,
            JobDescriptionScreenRoute::class,
            JobDescriptionScreenRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                -201977272,
                true,
                StartupNavGraphContent(
                    NavControllerFunctionRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 29),
                    ReceiverActionFunction(1, navController, SignInScreenKt::class.java, "navigateToSignIn", "navigateToSignIn(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/signin/SignInSource;Landroidx/navigation/NavOptions;)V", 1, 22),
                    ThreeArgNavigationRef(3, navController, SearchFilterScreenKt::class.java, "navigateToSearchFilter", "navigateToSearchFilter(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Lcom/ralravan/consumer/core/model/ImageObjects;Landroidx/navigation/NavOptions;)V", 1, 7),
                    ReceiverDispatchFunction(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 8),
                    4
                )
            )
        )
        // Search filter can go back, to PellaRo, or to search results with the JobRequest and
        // ImageObjects. navigateToSearchResults takes no NavOptions, so back-stack behaviour for
        // that step cannot be set here. Argument types come from
        // SearchFilterScreenRoute.typeSerializers. Job description and ZendeNex open it, both
        // passing JobRequest, ImageObjects and NavOptions.
        ComposableRegistrar.register(
            navGraphBuilder,
            SearchFilterScreenRoute::class,
            SearchFilterScreenRoute.typeSerializers,
            emptyList(),
            composableLambdaInstance(
                779871317,
                true,
                SwitchLambda(
                    NavControllerCallbackRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 0),
                    ReceiverDispatchFunction(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 9),
                    NavActionAdapter(2, navController, SearchResultsKt::class.java, "navigateToSearchResults", "navigateToSearchResults(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Lcom/ralravan/consumer/core/model/ImageObjects;)V", 1, 17),
                    10
                )
            )
        )
        // Search results has eight callbacks, as many as sign-in: back, LanvoZa, PellaRo,
        // ValroRix, the controller-holding NavCategoryAdapter, call, bookable service details and
        // bookable category services. The two bookable targets take only their params object and
        // no NavOptions. Apart from its deep link, search filter is the screen in this file that
        // opens it.
        ComposableRegistrar.register(
            navGraphBuilder,
            SearchResultsScreenRoute::class,
            SearchResultsScreenRoute.serializersByType,
            listOf(
                navDeepLink {
                    // Each placeholder is filled from one path segment. For example, a path of
                    // /Search/plumbing/in/bristol yields categoryName plumbing and location
                    // bristol. These values are then read as the destination's arguments, typed by
                    // the serializersByType map passed above. As with the other web links, the
                    // host is read from appConfig.webHost() when invoke runs.
                    uriPattern = "https://${appConfig.webHost()}/Search/{categoryName}/in/{location}"
                    action = "android.intent.action.VIEW"
                }
            ),
            composableLambdaInstance(
                1950071743,
                true,
                NavigationActionsContent(
                    NavControllerCallbackRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 1),
                    ReceiverActionFunction(1, navController, LanvoZaScreenKt::class.java, "navigateToLanvoZa", "navigateToLanvoZa(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/JobRequest;Landroidx/navigation/NavOptions;)V", 1, 23),
                    ReceiverDispatchFunction(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 10),
                    ReceiverDispatchFunction(1, navController, ValroRixScreen::class.java, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 11),
                    NavCategoryAdapter(navController, 2),
                    ReceiverActionFunction(1, navController, CallScreenKt::class.java, "navigateToCall", "navigateToCall(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/call/CallParams;Landroidx/navigation/NavOptions;)V", 1, 24),
                    ReceiverDispatchFunction(1, navController, BookableServiceDetailsScreenKt::class.java, "navigateToBookableServiceDetailScreen", "navigateToBookableServiceDetailScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BookableServiceDetailsParams;)V", 1, 12),
                    ReceiverDispatchFunction(1, navController, BookableCategoryServicesScreenKt::class.java, "navigateToBookableCategoryServicesScreen", "navigateToBookableCategoryServicesScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BookableCategoryServicesParams;)V", 1, 13),
                    2
                )
            )
        )
        // Review trade has no argument type map and two deep links. Inside the app it is opened
        // through navigateToReviewTrade, which takes two Strings, an Integer and NavOptions. The
        // screen can go back, or to sign-in with a SignInSource and NavOptions.
        ComposableRegistrar.register(
            navGraphBuilder,
            ReviewTradeScreenRoute::class,
            emptyMap(),
            listOf(
                navDeepLink {
                    // The longer form puts a trades segment before tradeIdentifier and takes
                    // categoryId and jobId as query parameters. For example,
                    // /give-feedback/trades/t1?categoryId=5&jobId=j9 gives tradeIdentifier t1,
                    // categoryId 5 and jobId j9.
                    uriPattern = "https://${appConfig.webHost()}/give-feedback/trades/{tradeIdentifier}?categoryId={categoryId}&jobId={jobId}"
                    action = "android.intent.action.VIEW"
                },
                navDeepLink {
                    // The shorter form carries only tradeIdentifier directly after give-feedback,
                    // so a link such as /give-feedback/t1 supplies no categoryId or jobId. A
                    // placeholder fills a single segment, so a trades-prefixed path is matched by
                    // the longer form above and not by this one.
                    uriPattern = "https://${appConfig.webHost()}/give-feedback/{tradeIdentifier}"
                    action = "android.intent.action.VIEW"
                }
            ),
            composableLambdaInstance(
                -811288425,
                true,
                ComposeScreenLambda(21, NavControllerCallbackRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 3), NavActionAdapter(2, navController, SignInScreenKt::class.java, "navigateToSignIn", "navigateToSignIn(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/signin/SignInSource;Landroidx/navigation/NavOptions;)V", 1, 18))
            )
        )
        // The call screen can only go back or show a message through showMainSnackbar. Each
        // reference in this file that opens it is navigateToCall with CallParams and NavOptions,
        // from search results and from the trade, job and inbox graphs. Argument types come from
        // CallScreenRoute.argumentTypes.
        ComposableRegistrar.register(
            navGraphBuilder,
            CallScreenRoute::class,
            CallScreenRoute.argumentTypes,
            emptyList(),
            composableLambdaInstance(
                -519581303,
                true,
                ComposeScreenLambda(25, NavControllerCallbackRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 4), showMainSnackbar)
            )
        )
        // EvmeDex takes the same two callbacks as the call screen but in the opposite order:
        // showMainSnackbar first, back second. The order follows each content's own parameters,
        // not a shared convention. Its route has no argument type map and no deep links.
        ComposableRegistrar.register(
            navGraphBuilder,
            EvmeDexScreenRoute::class,
            emptyMap(),
            emptyList(),
            composableLambdaInstance(
                -180117512,
                true,
                ComposeScreenLambda(26, showMainSnackbar, NavControllerCallbackRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 5))
            )
        )
        // PellaRo forwards to SolmeRia, QualeTec or ValmeRen, each
        // with NavOptions, or goes back or to main landing.
        ComposableRegistrar.register(
            navGraphBuilder,
            PellaRoRoute::class,
            PellaRoRoute.typeMap,
            emptyList(),
            composableLambdaInstance(
                -1783099836,
                true,
                ReviewRouteContent(
                    NavControllerCallbackRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 7),
                    NavControllerCallbackRef(0, navController, ComposeHelpers::class.java, "navigateToMainLanding", "navigateToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 6),
                    NavActionAdapter(2, navController, SolmeRiaScreenHost::class.java, "navigateToSolmeRia", "navigateToSolmeRia(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/AddTradesParams;Landroidx/navigation/NavOptions;)V", 1, 19),
                    NavActionAdapter(2, navController, QualeTecScreenKt::class.java, "navigateToQualeTec", "navigateToQualeTec(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/JobNotificationParams;Landroidx/navigation/NavOptions;)V", 1, 20),
                    NavActionAdapter(2, navController, ValmeRenRouteKt::class.java, "navigateToValmeRen", "navigateToValmeRen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/job/ValmeRenParams;Landroidx/navigation/NavOptions;)V", 1, 21),
                    0
                )
            )
        )
        // The trade graph gets appConfig, navController and seven bound callbacks: TelroTroSelect,
        // ValroRix, PellaRo, review trade, consumer profile with a String, search with
        // SearchParams, and call with CallParams and NavOptions. Unlike the job and inbox graphs,
        // it gets neither userSession nor showMainSnackbar. The arguments are positional, so a new
        // callback must go where addTradeGraph declares it.
        NavGraphRegistrar.addTradeGraph(
            navGraphBuilder,
            appConfig,
            navController,
            ReceiverDispatchFunction(1, navController, TelroTroSelectScreenKt::class.java, "navigateToTelroTroSelect", "navigateToTelroTroSelect(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/TelroTroSelectParams;)V", 1, 16),
            ReceiverDispatchFunction(1, navController, ValroRixScreen::class.java, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 15),
            ReceiverDispatchFunction(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 14),
            ReviewTradeNavigationRef(3, navController, ReviewTradeScreenKt::class.java, "navigateToReviewTrade", "navigateToReviewTrade(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Landroidx/navigation/NavOptions;)V", 1, 6),
            ReceiverDispatchFunction(1, navController, ConsumerProfileDestination::class.java, "navigateToConsumerProfile", "navigateToConsumerProfile(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 17),
            ReceiverDispatchFunction(1, navController, SearchScreenKt::class.java, "navigateToSearch", "navigateToSearch(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/SearchParams;)V", 1, 18),
            ReceiverActionFunction(1, navController, CallScreenKt::class.java, "navigateToCall", "navigateToCall(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/call/CallParams;Landroidx/navigation/NavOptions;)V", 1, 25),
            1025
        )
        // The job graph returns to landing through popToMainLanding rather than the
        // navigateToMainLanding the screens above use. Both take a BottomNavItem and share an
        // owner, so only the name tells them apart. It also gets payment request, payment
        // complete, call, TelroTroSelect, SolmeRex, ValroRix, PellaRo, review trade, search and
        // BrisaRo, with showMainSnackbar last. The leading false and the callback order are
        // positional and must match addJobGraph's parameters.
        NavGraphRegistrar.addJobGraph(
            navGraphBuilder,
            false,
            appConfig,
            userSession,
            navController,
            ReceiverDispatchFunction(1, navController, ComposeHelpers::class.java, "popToMainLanding", "popToMainLanding(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/ui/navigation/BottomNavItem;)V", 1, 19),
            ReceiverDispatchFunction(1, navController, PaymentRequestNavigation::class.java, "navigateToPaymentRequest", "navigateToPaymentRequest(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 20),
            TwoArgNavigationRef(2, navController, PaymentCompleteScreenKt::class.java, "navigateToPaymentComplete", "navigateToPaymentComplete(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/payment/PaymentCompleteType;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 7),
            ReceiverActionFunction(1, navController, CallScreenKt::class.java, "navigateToCall", "navigateToCall(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/call/CallParams;Landroidx/navigation/NavOptions;)V", 1, 26),
            ReceiverDispatchFunction(1, navController, TelroTroSelectScreenKt::class.java, "navigateToTelroTroSelect", "navigateToTelroTroSelect(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/TelroTroSelectParams;)V", 1, 21),
            NavActionAdapter(2, navController, SolmeRexNavGraph::class.java, "navigateToSolmeRex", "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V", 1, 23),
            ReceiverDispatchFunction(1, navController, ValroRixScreen::class.java, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 22),
            ReceiverDispatchFunction(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 23),
            ReviewTradeNavigationRef(3, navController, ReviewTradeScreenKt::class.java, "navigateToReviewTrade", "navigateToReviewTrade(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Landroidx/navigation/NavOptions;)V", 1, 7),
            ReceiverDispatchFunction(1, navController, SearchScreenKt::class.java, "navigateToSearch", "navigateToSearch(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/SearchParams;)V", 1, 24),
            ReceiverDispatchFunction(1, navController, BrisaRoNavigationKt::class.java, "navigateToBrisaRo", "navigateToBrisaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/belberio/BrisaRoParams;)V", 1, 25),
            showMainSnackbar
        )
        // It gets the same navController-bound targets as the landing graph, except
        // popToMainLanding, navigateToSolmeRex and showMainSnackbar, which are not passed
        // here.
        NavGraphRegistrar.addInboxGraph(
            navGraphBuilder,
            false,
            appConfig,
            userSession,
            navController,
            CallbackRouter(1, navController, PaymentRequestNavigation::class.java, "navigateToPaymentRequest", "navigateToPaymentRequest(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 19),
            TwoArgNavigationRef(2, navController, PaymentCompleteScreenKt::class.java, "navigateToPaymentComplete", "navigateToPaymentComplete(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/payment/PaymentCompleteType;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 3),
            ReceiverActionFunction(1, navController, CallScreenKt::class.java, "navigateToCall", "navigateToCall(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/call/CallParams;Landroidx/navigation/NavOptions;)V", 1, 16),
            CallbackRouter(1, navController, TelroTroSelectScreenKt::class.java, "navigateToTelroTroSelect", "navigateToTelroTroSelect(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/TelroTroSelectParams;)V", 1, 20),
            CallbackRouter(1, navController, ValroRixScreen::class.java, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 21),
            CallbackRouter(1, navController, PellaRoRouteContent::class.java, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 22),
            ReviewTradeNavigationRef(3, navController, ReviewTradeScreenKt::class.java, "navigateToReviewTrade", "navigateToReviewTrade(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Landroidx/navigation/NavOptions;)V", 1, 4),
            CallbackRouter(1, navController, SearchScreenKt::class.java, "navigateToSearch", "navigateToSearch(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/SearchParams;)V", 1, 23),
            CallbackRouter(1, navController, BrisaRoNavigationKt::class.java, "navigateToBrisaRo", "navigateToBrisaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/belberio/BrisaRoParams;)V", 1, 24)
        )
    }
}
