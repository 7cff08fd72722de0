package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.PermissionState

/**
 * Opens the notification settings for the app.
 *
 * @param context The context to use to open the notification settings.
 */
fun openNotificationSettings(context: Context) {
    try {
        val intent = Intent()
        // EXTRA_APP_PACKAGE makes the settings screen open on this app's entry.
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Only a missing settings activity is caught; it is logged and nothing opens.
        gs0.a_2.a.f(e)
    }
}

/**
 * Remembers the notification permission state.
 *
 * @param onActioned A callback to be invoked with the permission request result.
 * @return A permission state for the notification permission, or null in inspection mode
 * or below API 33.
 */
@Composable
fun rememberNotificationPermissionState(
    onActioned: (Boolean) -> Unit
): PermissionState? {
    val inspectionMode = LocalInspectionMode.current
    if (inspectionMode) return null

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older levels get no state.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permissionState = j3.i_2.M(
            android.Manifest.permission.POST_NOTIFICATIONS
        ) { isGranted ->
            onActioned(isGranted)
        }
        permissionState
    } else {
        null
    }
}
