package notificationsettings

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import kotlinx.serialization.Serializable

/** The notification settings, opened from the profile (MainNavGraph and AppNavGraph name it). */
@Serializable
data object NotificationSettingsDestination

fun NavController.navigateToNotificationSettings(navOptions: NavOptions? = null) {
    navigate(NotificationSettingsDestination, navOptions)
}

/** Registers the notification settings screen on its keyed ViewModel; back leaves through navigateUp. */
fun NavGraphBuilder.notificationSettingsScreen(navController: NavController) {
    composable<NotificationSettingsDestination> {
        NotificationSettingsScreen(hiltViewModel<NotificationSettingsViewModel>(), onBack = { navController.navigateUp() })
    }
}
