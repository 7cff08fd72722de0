package com.ralravan.consumer.ui.activities.main

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import app.call.ui.MainContent
import app.main.LocalMainScreenCallbacks
import app.main.MainState
import com.google.android.play.core.review.ReviewManagerFactory
import snackbar.ErrorSink
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.call.ui.HiltComponentActivity
import app.call2.navigateToCallScreen
import app.call.audio.AudioNavigation
import app.common.MainLandingNavRoute
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.lifecycle.lifecycleScope
import com.ralravan.consumer.core.model.call.AudioDevice
import usecase.AudioDeviceRepository
import androidx.navigation.compose.rememberNavController
import branch.BranchSdkManager
import com.ralravan.foundation.core.model.preference.ThemeMode
import com.braze.Braze
import dagger.hilt.android.AndroidEntryPoint
import events.AppBackgrounded
import events.AppForegrounded
import io.branch.referral.Branch
import javax.inject.Inject
import locals.LocalRouteHandler
import main.MainViewModel
import mainnav.MainNavigation
import navigator.AppNavigator
import reporting.CrashReporter
import routing.RouteHandler
import session.SessionManager

@AndroidEntryPoint
class MainActivity : HiltComponentActivity() {

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var routeHandler: RouteHandler

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var branchSdkManager: BranchSdkManager

    // The analytics manager that the screens' page views are tracked through (LocalAnalyticsManager).
    @Inject
    lateinit var analyticsManager: analytics.AnalyticsManager

    // The call the ongoing-call notification's actions act on; got only when one arrives, as getting
    // the manager binds the call service.
    @Inject
    lateinit var callManager: javax.inject.Provider<app.call.CallManager>

    // The app's config, the error modal, the deep links the graphs register and the crash manager,
    // which the main content provides to the screens (MainContent, mode 0).
    @Inject
    lateinit var configProvider: config.ConfigProvider

    @Inject
    lateinit var errorModalManager: errormodal.ErrorModalManager

    @Inject
    lateinit var deeplinkGenerator: app.search7.SearchSource

    @Inject
    lateinit var crashManager: crash.CrashManager

    // The main snackbar (the main scaffold's snackbarHost): the screens' showMainSnackbar
    // messages are shown on it, over the root NavHost; the manager is provided to the screens too.
    private val mainSnackbar = SnackbarHostState()

    val snackbarManager = ErrorSink { message -> lifecycleScope.launch { mainSnackbar.showSnackbar(message) } }

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both run before super.onCreate and before setContent.
        installSplashScreen()
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )

        super.onCreate(savedInstanceState)

        setContent { CompositionLocalProvider(LocalRouteHandler provides routeHandler) { MainContent(this, viewModel.state.collectAsState(), false).invoke(currentComposer, 0) } }
    }

    /** Play's in-app review over this activity: the flow is asked for, then launched. */
    fun tryInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow().addOnSuccessListener { reviewManager.launchReviewFlow(this, it) }
    }

    /**
     * The main screen in compiled form (MainContent, mode 1, passes its composer): the root NavHost
     * under the brand's theme, in the dark or light scheme of the state's theme mode.
     */
    fun MainScreen(
        state: MainState,
        enabled: Boolean,
        onReview: Function0<Any?>,
        onUserInteraction: Function1<Any?, Any?>,
        onMessageConsumed: Function1<Any?, Any?>,
        onNavigationConsumed: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        // The review and the prompt's consumption reach the main screen's prompts (app.main.MainPrompts).
        val screen: @Composable () -> Unit = {
            CompositionLocalProvider(LocalMainScreenCallbacks provides (onReview to onMessageConsumed)) {
                Content(state, enabled, onNavigationConsumed)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content(state: MainState, enabled: Boolean, onNavigationConsumed: Function1<Any?, Any?>) {
        val navController = rememberNavController()
        // The controller remembered for this composition is handed to the route handler.
        LocalRouteHandler.current.setNavController(navController)
        // The ongoing call's notification tap waits in the main state until the root graph holds the
        // landing (a start from nothing goes through the startup screen, which pops the whole graph),
        // then opens the call screen as MainNavigationHandler (kind 0) takes AudioNavigationStart.
        val landingShown = navController.currentBackStack.collectAsState().value.any { it.destination.hasRoute(MainLandingNavRoute::class) }
        val navigation = state.navigation
        LaunchedEffect(navigation, landingShown) {
            if (landingShown) navigation.events.filterIsInstance<AudioNavigation>().forEach {
                onNavigationConsumed(it)
                navController.navigateToCallScreen()
            }
        }
        val darkTheme = isSpeakerActive(state, currentComposer)
        // The brand's schemes (app.theme4.ColorSchemes): material3's part as MaterialTheme's, the whole
        // BrandColorScheme (its positive and informative colours) as LocalTextStyles. The brand's
        // typography (app.brand.theme.BrandTypography) likewise: its material part as MaterialTheme's,
        // the whole as LocalShapes (MaterialTheme.brandTypography).
        val brandColors = if (darkTheme) app.theme4.ColorSchemes.darkColors else app.theme4.ColorSchemes.lightColors
        val brandTypography = remember { app.brand.theme.BrandTypography() }
        CompositionLocalProvider(app.theme3.LocalTextStyles provides brandColors, app.theme3.LocalShapes provides brandTypography) {
        MaterialTheme(colorScheme = brandColors.materialColorScheme, typography = brandTypography.materialTypography) {
        // The main snackbar, as ScreenContentLambda's ScopedLambda 12 shows showMainSnackbar's messages.
        Box {
        MainNavigation.mainNavHost(0, enabled, navController, { message -> snackbarManager.showSnackbar(message.toString()) }, false, { null }, Modifier, currentComposer, 0)
        SnackbarHost(mainSnackbar, Modifier.align(Alignment.BottomCenter).testTag("MainSnackbar"))
        }
        }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentData(intent)

        if (this.intent?.getBooleanExtra("branch_force_new_session", false) == true) {
            // The Branch session is reinitialised only when the extra is true.
            Branch.sessionBuilder(this).reInit()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getQuotedJobStatus()
        viewModel.sendIntent(AppForegrounded())
        // handleIntentData clears the data after processing. This stops the same URI being
        // processed again on a later resume or after onNewIntent.
        handleIntentData(intent)
    }

    override fun onStart() {
        super.onStart()

        // Attach the Braze device id to Branch requests before starting the session
        val branch = Branch.getInstance()
        val deviceId = Braze.getInstance(applicationContext).deviceId
        branch.setRequestMetadata("\$braze_install_id", deviceId)
        // On launch onStart runs before onResume, so Branch receives the intent's URI before
        // handleIntentData clears it.
        Branch.sessionBuilder(this).withData(intent.data).init()
    }

    override fun onStop() {
        super.onStop()
        viewModel.sendIntent(AppBackgrounded())
    }

    /**
     * The ongoing-call notification (CallService) opens this activity with its action: its tap shows
     * the call screen on the ongoing call (through the main state, see Content), Hang Up ends the call and the speaker action switches the
     * speaker on or back to the earpiece, as the call screen's controls do. A handled action is
     * cleared so that a later resume does not repeat it.
     */
    private fun handleCallAction(intent: Intent) {
        when (intent.action) {
            "ACTION_SHOW_CALL_UI" -> viewModel.showCall()
            "ACTION_DISCONNECT_CALL" -> callManager.get().disconnectCall()
            "ACTION_TOGGLE_SPEAKER" -> callManager.get().let { manager ->
                val speakerOn = manager.audioDeviceManager.routeState.value.activeDevice == AudioDevice.Speaker
                lifecycleScope.launch { AudioDeviceRepository(manager)(if (speakerOn) AudioDevice.Earpiece else AudioDevice.Speaker) }
            }
            else -> return
        }
        intent.action = null
    }

    private fun handleIntentData(intent: Intent?) {
        intent?.let { handleCallAction(it) }
        intent?.data?.let {
            viewModel.processUri(it)
            intent.data = null
        }
    }

    companion object {
        /**
         * Whether the main screen is dark, in compiled form (MainContent passes its composer): the
         * state's theme mode (LoadingState falls back to ThemeMode.default), SYSTEM following the
         * device's dark-mode setting, LIGHT and DARK overriding it.
         */
        @JvmStatic
        fun isSpeakerActive(state: MainState, composer: Composer): Boolean {
            val darkTheme: @Composable () -> Boolean = {
                val themeMode = when (val ui = state.ui) {
                    is app.main.LoadedState -> ui.themeMode
                    else -> ThemeMode.default
                }
                when (themeMode) {
                    ThemeMode.SYSTEM -> isSystemInDarkTheme()
                    ThemeMode.LIGHT -> false
                    ThemeMode.DARK -> true
                }
            }
            @Suppress("UNCHECKED_CAST")
            return (darkTheme as (Composer, Int) -> Boolean)(composer, 0)
        }
    }
}

/** The main screen's interactions (MainContent hands them to MainScreen) go to the ViewModel as its intents. */
fun MainViewModel.onUserInteraction(interaction: Any) = sendIntent(interaction)
