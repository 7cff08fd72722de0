package internalconfig

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.compose.screen.flagScreen
import featureflags.FeatureFlagViewModel
import kotlinx.serialization.Serializable

/** The internal config: the feature-flags dashboard, reached from the profile in an internal build. */
@Serializable
data object InternalConfigScreenRoute

fun NavController.navigateToInternalConfig(navOptions: NavOptions? = null) {
    navigate(InternalConfigScreenRoute, navOptions)
}

/** Registers the internal config's flag screen (FeatureFlagComposables) on its keyed ViewModel. */
fun NavGraphBuilder.internalConfigScreen(navController: NavController) {
    composable<InternalConfigScreenRoute> {
        flagScreen(hiltViewModel<FeatureFlagViewModel>(), navController)
    }
}
