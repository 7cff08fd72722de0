package app.call.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The microphone permission a call needs (accompanist's permission state): whether it is granted,
 * asking for it, and the app's settings page where a refused permission can be given.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Stable
class HeroSectionState(private val permission: PermissionState) {

    fun isGranted(): Boolean = permission.status.isGranted

    fun request() {
        permission.launchPermissionRequest()
    }

    fun openSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}

/** The call's permission state, read again when the screen resumes. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberHeroSectionState(): HeroSectionState {
    val permission = rememberPermissionState(Manifest.permission.RECORD_AUDIO)
    return remember(permission) { HeroSectionState(permission) }
}
