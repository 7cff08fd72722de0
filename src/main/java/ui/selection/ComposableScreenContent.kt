package ui.selection

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.toRoute
import app.killswitch.LoadedState
import com.ralravan.consumer.core.model.AppConfig
import killswitch.KillSwitchComposables
import killswitch.SelectionScreenRoute

/**
 * The kill-switch ("selection") screen: the startup checks open it with the app configuration
 * that blocked the start, and it keeps the user there (Back leaves the app, nothing goes on to
 * the landing).
 */
object ComposableScreenContent {

    /** MainNavGraph's navigateToKillSwitch reference: opens the screen for the given configuration. */
    @JvmStatic
    fun navigateToKillSwitch(navController: NavController, appConfig: AppConfig, navOptions: NavOptions?) {
        navController.navigate(SelectionScreenRoute(appConfig), navOptions)
    }

    /**
     * The screen in compiled form (SelectionDefaults' lambda calls it with its composer): the
     * configuration is read from the screen's own back-stack entry.
     */
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Screen(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Screen(modifier: Modifier) {
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        val state = remember(entry) { loadedState(entry.toRoute<SelectionScreenRoute>().appConfig) }
        Scaffold(modifier = modifier) { padding -> KillSwitchComposables.a(padding, state) }
    }

    /** Maintenance shows the maintenance content; otherwise the installed version is too old. */
    private fun loadedState(appConfig: AppConfig): LoadedState {
        val maintenance = appConfig.data.maintenance
        return if (maintenance.maintenanceModeActive) LoadedState(maintenance.content.title, maintenance.content.body, false)
        else LoadedState(appConfig.data.android.content.title, appConfig.data.android.content.body, true)
    }
}
