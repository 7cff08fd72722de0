/*
 * Builds the app's top-level navigation graph. An AppNavGraph instance is itself a function taking
 * a NavGraphBuilder, so the host passes it to whatever builds the graph, and invoke then registers
 * five nested graphs. Each registration pairs a graph class and its start route with a builder
 * object that receives the shared NavHostController, ConfigProvider and SearchSource plus a subset
 * of the constructor's callbacks. Those callbacks come in two kinds: lambdas supplied by the
 * caller, which decide navigation outside this class, and method references bound to
 * navController, which navigate on the controller directly. The class holds only read-only
 * constructor values, so invoke keeps no state between calls.
 */
package app.navigation7

import account.navigateToAccount
import actions.StatelessAction
import androidx.compose.material3.InboxGraphContent
import androidx.compose.material3.w3_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import app.assistant2.AssistantGraph
import app.assistant2.AssistantRoute
import builders.AssistantNavGraphBuilder
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import config.ConfigProvider
import consumerprofile.navigateToConsumerProfile
import conversation.navigateToConversation
import destinations.addDestination
import app.inbox.InboxGraph
import app.inbox.InboxScreenRoute
import internalconfig.navigateToInternalConfig
import jobdetails.navigateToJobDetails
import myjobs.MyJobsGraph
import myjobs.MyJobsNavGraphBuilder
import myjobs.MyJobsScreenRoute
import notificationsettings.navigateToNotificationSettings
import profile.ProfileGraph
import profile.ProfileNavigationGraph
import profile.ProfileScreenRoute
import profile.SignInLauncher
import valmemex.navigateToValmeMex
import app.search7.SearchSource
import searchhome.SearchHomeGraph
import searchhome.SearchHomeNavGraphBuilder
import searchhome.SearchHomeScreenRoute
import app.solmerex.navigation.SolmeRexNavGraphBuilder
import solmerex.navigateToSolmeRex

/**
 * Each enable flag reaches exactly one graph, and the pairing does not follow the names:
 * enableSearch goes to search home, enableTrades to my jobs, enableJobs to inbox, enableAccount to
 * profile and enableProfile to the assistant graph. Check this mapping before changing what a flag
 * controls. onReselectionHandled, by contrast, is handed to all five graphs.
 */
@Suppress("LongParameterList")
class AppNavGraph(
    val authState: ConfigProvider,
    val navController: NavHostController,
    val deeplinkGenerator: SearchSource,
    val enableSearch: Boolean,
    val enableTrades: Boolean,
    val enableJobs: Boolean,
    val enableProfile: Boolean,
    val enableAccount: Boolean,
    val onReselectionHandled: () -> Unit,
    val showMainSnackbar: (String) -> Unit,
    val navigateToSearch: (NavOptions) -> Unit,
    val navigateToLogin: (SignInSource, NavOptions) -> Unit,
    val navigateToTelroTroSelect: (NavOptions) -> Unit,
    val navigateToValroRix: (SelectedCategory) -> Unit,
    val navigateToAddressInput: (String?, NavOptions) -> Unit,
    val navigateToRecommendedJobRejection: (NavOptions) -> Unit,
    val navigateToReviewTrade: (String, NavOptions, String?) -> Unit,
    val navigateToJobs: (NavOptions) -> Unit,
    val navigateToJobDetails: (String, NavOptions) -> Unit,
    val navigateToProfile: (NavOptions) -> Unit,
    val navigateToSolmeRex: (String, SolmeRexParams) -> Unit,
    val navigateToNotifications: (NavOptions) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers the graphs in a fixed order: search home, my jobs, inbox, profile, assistant. Each
     * addDestination call passes an empty map as its third argument. Every call to invoke
     * constructs new builder instances rather than reusing any.
     */
    @Suppress("LongMethod")
    override fun invoke(builder: NavGraphBuilder) {
        // The search home builder also receives a w3_2 object built from the same controller,
        // config and callbacks plus the literal 5, along with a SignInLauncher around
        // navigateToLogin. ValmeMex and SolmeRex navigation are bound to navController here.
        // Search, TelroTro select, ValroRix, address input and recommended job rejection stay with
        // the caller's lambdas.
        builder.addDestination(
            SearchHomeGraph::class,
            SearchHomeScreenRoute,
            emptyMap(),
            SearchHomeNavGraphBuilder(
                deeplinkGenerator,
                w3_2(
                    deeplinkGenerator,
                    navController,
                    authState,
                    navigateToTelroTroSelect,
                    navigateToValroRix,
                    navigateToNotifications,
                    navigateToReviewTrade,
                    navigateToSearch,
                    navigateToProfile,
                    5,
                ),
                enableSearch,
                onReselectionHandled,
                SignInLauncher(4, navigateToLogin),
                navController::navigateToValmeMex,
                navigateToSearch,
                navController::navigateToSolmeRex,
                navigateToTelroTroSelect,
                navigateToValroRix,
                navigateToAddressInput,
                navigateToRecommendedJobRejection,
                NavControllerAction(navController, 1),
            ),
        )
        // My jobs nests a SolmeRexNavGraphBuilder built from the shared callbacks. That
        // builder gets the caller's navigateToJobDetails, while this graph itself uses
        // navController::navigateToJobDetails, so job details can be reached by both routes.
        builder.addDestination(
            MyJobsGraph::class,
            MyJobsScreenRoute,
            emptyMap(),
            MyJobsNavGraphBuilder(
                deeplinkGenerator,
                SolmeRexNavGraphBuilder(
                    navController,
                    authState,
                    deeplinkGenerator,
                    navigateToJobs,
                    navigateToJobDetails,
                    navigateToProfile,
                    navigateToTelroTroSelect,
                    navigateToSolmeRex,
                    navigateToValroRix,
                    navigateToNotifications,
                    navigateToReviewTrade,
                    navigateToSearch,
                    showMainSnackbar,
                ),
                enableTrades,
                onReselectionHandled,
                SignInLauncher(1, navigateToLogin),
                navigateToSearch,
                navController::navigateToJobDetails,
                navigateToReviewTrade,
            ),
        )
        // The inbox graph nests an InboxNestedGraphBuilder that is fed the caller's shared
        // callbacks. Opening a conversation, by contrast, goes straight through
        // navController::navigateToConversation. This graph is switched by enableJobs.
        builder.addDestination(
            InboxGraph::class,
            InboxScreenRoute,
            emptyMap(),
            InboxGraphContent(
                deeplinkGenerator,
                InboxNestedGraphBuilder(
                    authState,
                    deeplinkGenerator,
                    navController,
                    navigateToJobs,
                    navigateToJobDetails,
                    navigateToProfile,
                    navigateToTelroTroSelect,
                    navigateToValroRix,
                    navigateToNotifications,
                    navigateToReviewTrade,
                    navigateToSearch,
                ),
                enableJobs,
                onReselectionHandled,
                SignInLauncher(2, navigateToLogin),
                navigateToSearch,
                navController::navigateToConversation,
            ),
        )
        // Unlike the other graphs, profile receives navigateToLogin itself rather than a
        // SignInLauncher. It binds account, notification settings, internal config and consumer
        // profile navigation to navController. Its w3_2 call takes showMainSnackbar and no
        // SearchSource, a different argument list from the one used for search home.
        builder.addDestination(
            ProfileGraph::class,
            ProfileScreenRoute,
            emptyMap(),
            ProfileNavigationGraph(
                deeplinkGenerator,
                w3_2(
                    navController,
                    showMainSnackbar,
                    authState,
                    navigateToTelroTroSelect,
                    navigateToValroRix,
                    navigateToNotifications,
                    navigateToReviewTrade,
                    navigateToSearch,
                    navigateToProfile,
                ),
                enableAccount,
                onReselectionHandled,
                navigateToLogin,
                navController::navigateToAccount,
                navController::navigateToNotificationSettings,
                navController::navigateToInternalConfig,
                navController::navigateToConsumerProfile,
            ),
        )
        // The assistant graph receives neither navController nor the SearchSource. Its only ways
        // out are navigateToSolmeRex, its SignInLauncher and showMainSnackbar.
        builder.addDestination(
            AssistantGraph::class,
            AssistantRoute,
            emptyMap(),
            AssistantNavGraphBuilder(
                StatelessAction(9),
                enableProfile,
                onReselectionHandled,
                SignInLauncher(3, navigateToLogin),
                showMainSnackbar,
                navigateToSolmeRex,
                1,
            ),
        )
    }
}
