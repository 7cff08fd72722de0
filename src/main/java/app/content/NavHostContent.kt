package app.content

import reviewtrade.navigateToReviewTrade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.InboxGraphContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.account.screen.AccountScreenRoute
import app.account.screen.AccountScreen
import account.navigateToAccount
import androidx.navigation.compose.composable
import app.signin.SignInScreenRoute
import com.ralravan.consumer.core.model.signin.SignInSource
import profile.ProfileNavigationGraph
import app.search7.SearchSource
import conversation.navigateToConversation
import app.solmerex.navigation.SolmeRexGraphRoute
import app.solmerex.navigation.SolmeRexNavGraphBuilder
import builders.AssistantNavGraphBuilder
import com.ralravan.consumer.main.view.route.TopLevelDestination
import composables.ComposableRegistrar
import config.ConfigProvider
import search.screen.navigateToSearchScreen
import search2.SearchParams
import solmerex.navigateToSolmeRex
import searchhome.SearchHomeGraph
import searchhome.SearchHomeNavGraphBuilder
import evmedex.view.EvmeDexScreenContent
import app.nav.events.NavigateToRecommendedJobDeclined
import app.nav.events.NavigateToAddressInput
import app.nav.events.NavigateToValroRix
import app.navigation7.NavCategoryAdapter
import app.navigation7.navigateToTopLevel
import app.home.navigation.HomeNavAction
import app.home.navigation.HomeNavController
import app.compose2.ValmeMexScreen
import app.ui.components.AppNavController
import app.valmemex.ValmeMexViewModel
import app.favourites.LocalFavouritesManager
import app.trades.TradesRepository
import app.di5.ApplicationComponentImpl
import com.ralravan.consumer.App
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import valmemex.ValmeMexScreenRoute
import valmemex.navigateToValmeMex
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.valrorix.ValroRixScreen
import search2.ValroRixParams
import app.compose4.SearchHomeNavigationAction
import telrotro.route.TelroTroSelectScreenRoute
import searchhome.SearchHomeScreenRoute
import myjobs.MyJobsNavigationOrWebViewLambda
import profile.SignInLauncher
import app.signin.navigateToSignIn
import app.http.plugins.JobDetailsNavigator
import jobdetails.navigateToJobDetails
import internalconfig.internalConfigScreen
import internalconfig.navigateToInternalConfig
import notificationsettings.notificationSettingsScreen
import notificationsettings.navigateToNotificationSettings

/**
 * The main landing's inner NavHost: the five tab graphs on the landing's own NavController, the
 * search home tab first. stateHolder is the root NavController (screens outside the tabs open on
 * it); the five flags are the tabs' reselection flags that onReselectionHandled lowers.
 *
 * The tab graphs are AppNavGraph's (app/navigation7/AppNavGraph.kt), each from its tab's builder;
 * with no SearchSource the search home and my-jobs graphs hold their start route only, showing the
 * tab's title, with the deep links their builders register.
 */
class NavHostContent(
    @JvmField val stateHolder: NavHostController,
    @JvmField val appComponent: ConfigProvider?,
    @JvmField val navController: NavHostController,
    @JvmField val session: SearchSource?,
    @JvmField val onItemSelected: Function1<Any?, Any?>?,
    @JvmField val isVisible: Boolean,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val searchHomeReselected: MutableState<Boolean>,
    @JvmField val myJobsReselected: MutableState<Boolean>,
    @JvmField val inboxReselected: MutableState<Boolean>,
    @JvmField val profileReselected: MutableState<Boolean>,
    @JvmField val assistantReselected: MutableState<Boolean>,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val host: @Composable () -> Unit = { TabNavHost(navController, session, searchHomeReselected, stateHolder, profileReselected, myJobsReselected, inboxReselected, assistantReselected, onItemSelected) }
        @Suppress("UNCHECKED_CAST")
        (host as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}

@Composable
private fun TabNavHost(
    navController: NavHostController,
    session: SearchSource?,
    searchHomeReselected: MutableState<Boolean>,
    root: NavHostController,
    profileReselected: MutableState<Boolean>,
    myJobsReselected: MutableState<Boolean>,
    inboxReselected: MutableState<Boolean>,
    assistantReselected: MutableState<Boolean>,
    showMainSnackbar: Function1<Any?, Any?>?,
) {
    // The reselection flags are read here, in composition, and the graph's builder captures
    // them: NavHost remembers its graph on its builder, so a raised or lowered flag gives a new builder,
    // the graph is built again with it and the shown tab screen gets the flag's new value.
    val reselected = listOf(searchHomeReselected, myJobsReselected, inboxReselected, assistantReselected, profileReselected).map { it.value }
    NavHost(
        navController = navController,
        startDestination = TopLevelDestination.SearchHome.graph,
        modifier = Modifier.testTag("MainNavHost"),
    ) {
        check(reselected.size == TopLevelDestination.entries.size)
        TopLevelDestination.entries.forEach { tab ->
            when (tab) {
                // Each tab registers its graph builder and screens here.
                TopLevelDestination.SearchHome -> if (session != null) searchHomeGraph(session, searchHomeReselected, root, navController) else tabGraph(tab, session)
                TopLevelDestination.MyJobs -> myJobsGraph(tab, session, navController, root, myJobsReselected)
                // The assistant: its messages on the main snackbar (the landing's showMainSnackbar, which
                // BottomBarContent hands on as onItemSelected); its suggested trades open the nested
                // trade profile graph.
                TopLevelDestination.Assistant -> destination(
                    NavGraphBuilder(provider, tab.startRoute, tab.graph::class, emptyMap())
                        .apply(AssistantNavGraphBuilder(SolmeRexNavGraphBuilder(navController, root), assistantReselected.value, { assistantReselected.value = false }, SignInLauncher(3, root::navigateToSignIn), { showMainSnackbar?.invoke(it) }, { name, params -> navController.navigate(SolmeRexGraphRoute(name, params)) }, 1)),
                )
                // The profile graph as AppNavGraph gives it: sign-in opens on the root NavController, the
                // account screen in the nested graph.
                TopLevelDestination.Profile -> ProfileNavigationGraph(
                    // The account settings nested in the profile graph, opened on this tab;
                    // after deactivating, the signed-out user is taken back to the profile tab's screen; its
                    // messages (a saved edit) on the main snackbar, as for the assistant.
                    recentJobsGraph = { composable<AccountScreenRoute> { AccountScreen(showMainSnackbar = { showMainSnackbar?.invoke(it) }, callbackRouter = { if (it == app.navigation5.NavigateToMainLanding.INSTANCE) navController.popBackStack(profile.ProfileScreenRoute, false) }, navController = navController::navigateUp) }
                        // Notification settings and (internal builds) the feature-flags dashboard.
                        notificationSettingsScreen(navController)
                        internalConfigScreen(navController)
                        // The user's own profile with the display name's edit sheet (ProfileEditViewModel 17).
                        composable<app.profile.route.ProfileRoute> { app.profile2.ProfileEditScreen(onBack = { navController.navigateUp() }) } },
                    router = { if (it is app.profile.route.ProfileRoute) navController.navigate(it) },
                    logger = { navController.navigateToNotificationSettings() },
                    onLogout = { _, _ -> root.navigate(SignInScreenRoute(SignInSource.Profile)) },
                    routeSource = session ?: SearchSource { emptyList<NavDeepLink>() },
                    onReselectionHandled = { profileReselected.value = false },
                    viewModel = navController::navigateToAccount,
                    showBanner = profileReselected.value,
                    quickActionsHelper = { navController.navigateToInternalConfig() },
                )
                TopLevelDestination.Inbox -> inboxGraph(tab, navController, session, root, inboxReselected)
            }
        }
    }
}

/**
 * The inbox tab's graph (AppNavGraph's InboxGraphContent): the inbox screen on the keyed ChatViewModel.
 * Its search event opens the search home tab, its sign-in event the sign-in screen on the root host;
 * a channel opens its conversation on the root NavHost.
 */
private fun NavGraphBuilder.inboxGraph(tab: TopLevelDestination, navController: NavHostController, session: SearchSource?, root: NavHostController, reselected: MutableState<Boolean>) {
    val graph = NavGraphBuilder(provider, tab.startRoute, tab.graph::class, emptyMap())
    InboxGraphContent(
        session,
        {},
        reselected.value,
        { reselected.value = false },
        SignInLauncher(2, root::navigateToSignIn),
        { _: Any? -> navController.navigate(TopLevelDestination.SearchHome.graph) },
        root::navigateToConversation,
    ).invoke(graph)
    destination(graph)
}

private fun NavGraphBuilder.tabGraph(tab: TopLevelDestination, session: SearchSource?) {
    val graph = NavGraphBuilder(provider, tab.startRoute, tab.graph::class, emptyMap())
    val content: @Composable (Any?, Any?) -> Unit = { _, _ -> TabStart(tab) }
    @Suppress("UNCHECKED_CAST")
    val deepLinks = session?.search(*deepLinkKeys(tab)) as List<NavDeepLink>? ?: emptyList()
    ComposableRegistrar.register(graph, tab.startRoute::class, emptyMap(), deepLinks, content)
    destination(graph)
}

// The my-jobs graph as AppNavGraph builds it (its MyJobsNavGraphBuilder is the my-jobs
// lambda's kind 0): the my-jobs screen under the "jobs" deep link, then the nested trade graph.
// "Post a job" opens the search home tab; a job opens its details on the root NavHost.
private fun NavGraphBuilder.myJobsGraph(tab: TopLevelDestination, session: SearchSource?, navController: NavHostController, root: NavHostController, reselected: MutableState<Boolean>) {
    if (session == null) return tabGraph(tab, session)
    val graph = NavGraphBuilder(provider, tab.startRoute, tab.graph::class, emptyMap())
    MyJobsNavigationOrWebViewLambda(
        session,
        SolmeRexNavGraphBuilder(navController, root),
        reselected.value,
        { reselected.value = false },
        SignInLauncher(1, root::navigateToSignIn),
        { _: Any? -> navController.navigate(TopLevelDestination.SearchHome.graph) },
        JobDetailsNavigator { jobId -> root.navigateToJobDetails(jobId) },
        // "Leave a review" opens the review form on the root NavHost.
        { tradeIdentifier: String, jobId: String?, _: Boolean -> root.navigateToReviewTrade(tradeIdentifier, jobId, null) },
    ).invoke(graph)
    destination(graph)
}

/**
 * The saved trades list in the search home tab's graph (AppNavGraph's navigateToValmeMex on this
 * tab's NavController): ValmeMexViewModel's state on ValmeMexScreen. A trade opens
 * its profile on this tab; sign-in (from the saved trades' source) and the search open on the root
 * NavHost.
 */
private fun NavGraphBuilder.valmeMexScreen(navController: NavHostController, root: NavHostController, session: SearchSource) {
    // The "saved-trades" link (the session start ValmeMexViewModel looks for), as the tabs' own links.
    @Suppress("UNCHECKED_CAST")
    composable<ValmeMexScreenRoute>(deepLinks = session.search("saved-trades") as List<NavDeepLink>) {
        val viewModel: ValmeMexViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        // The trade cards unsave through the component's trades repository (LocalFavouritesManager).
        val app = LocalContext.current.applicationContext as? App
        val favourites = remember(app) { (app?.generatedComponent() as? ApplicationComponentImpl)?.tradesRepositoryProvider?.get() as? TradesRepository }
        CompositionLocalProvider(LocalFavouritesManager provides favourites) { ValmeMexScreen(
            state,
            object : AppNavController {
                override fun navigateUp() {
                    navController.navigateUp()
                }

                override fun navigateToSearch() {
                    root.navigateToSearchScreen(SearchParams())
                }
            },
            { root.navigateToSignIn(SignInSource.ValmeMex) },
            { _, id -> navController.navigateToSolmeRex(id.toString(), false) },
            viewModel::onUserInteraction,
            viewModel::onNavigationConsumed,
        ) }
    }
}

@Composable
private fun TabStart(tab: TopLevelDestination) {
    Box(modifier = Modifier.fillMaxSize().testTag(tab.name), contentAlignment = Alignment.Center) {
        Text(stringResource(tab.titleRes))
    }
}

/**
 * The deep-link keys each tab's builder registers its start route under: "home" in
 * searchhome/SearchHomeNavGraphBuilder, "jobs" in myjobs/MyJobsNavigationOrWebViewLambda, "profile"
 * and "account" in profile/ProfileNavigationGraph; the inbox and assistant start routes have none.
 */
private fun deepLinkKeys(tab: TopLevelDestination): Array<String> = when (tab) {
    TopLevelDestination.SearchHome -> arrayOf("home")
    TopLevelDestination.MyJobs -> arrayOf("jobs")
    TopLevelDestination.Profile -> arrayOf("profile", "account")
    TopLevelDestination.Inbox, TopLevelDestination.Assistant -> emptyArray()
}

/**
 * The search home tab's graph as AppNavGraph builds it, SearchHomeNavGraphBuilder
 * registering the search home screen (deep link "home") in the SearchHomeGraph. Reselecting the tab
 * scrolls it to the top; its search bar opens the search screen and "Not interested" the
 * recommendation's rejection on the root NavHost, a used trade's hire again its category choice. A
 * recommended job's "Get quotes" and hire again on a trade with one primary category open the funnel's
 * category step, a chosen category the address step, on the root NavHost as MainNavHost's callbacks
 * do (ValroRixScreen.navigateToValroRix, NavCategoryAdapter kind 3). A trade card opens the trade's
 * profile (the nested SolmeRexNavGraphBuilder graph) on this tab.
 */
private fun NavGraphBuilder.searchHomeGraph(session: SearchSource, reselected: MutableState<Boolean>, root: NavHostController, navController: NavHostController) {
    val graph = NavGraphBuilder(provider, SearchHomeScreenRoute, SearchHomeGraph::class, emptyMap())
    SearchHomeNavGraphBuilder(
        session,
        { graph -> graph.valmeMexScreen(navController, root, session); SolmeRexNavGraphBuilder(navController, root).invoke(graph) },
        reselected.value,
        { reselected.value = false },
        SignInLauncher(4, root::navigateToSignIn),
        HomeNavController { navController.navigateToValmeMex() },
        { root.navigateToSearchScreen(SearchParams()) },
        { id, openChat -> navController.navigateToSolmeRex(id as String, openChat as Boolean) },
        // Hire again on a trade with categories: which one, on the trade graph's TelroTro choice.
        { event -> navController.navigate(TelroTroSelectScreenRoute((event as SearchHomeNavigationAction.TelroTro).params)) },
        // The event names only the category (and the trade, 0 for none): its search key and label
        // are left empty, as the other by-id opening does (BackgroundTask's NavigateToValroRix).
        { event -> event as NavigateToValroRix; with(ValroRixScreen) { root.navigateToValroRix(ValroRixParams("", event.categoryId, "", event.solmeRexId.takeIf { it != 0L })) } },
        { event, options -> NavCategoryAdapter(root, 3).invoke((event as NavigateToAddressInput).category, options) },
        // "Not interested" opens the rejection on the root NavHost.
        { event -> EvmeDexScreenContent.navigateToRejectJobRecommendation(root, (event as NavigateToRecommendedJobDeclined).jobRecommendationId) },
        // The assistant button opens the assistant tab (AppNavGraph's NavControllerAction on this NavController).
        HomeNavAction { navController.navigateToTopLevel(TopLevelDestination.Assistant, false) },
    ).invoke(graph)
    destination(graph)
}
